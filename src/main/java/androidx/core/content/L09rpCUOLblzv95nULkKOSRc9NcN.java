/*
 * Tests an object against a string fixed at construction for IntentSanitizer.Builder: kind 1
 * checks exact equality itself, while the other kinds hand the string and the cast argument to a
 * static Builder check.
 */
package androidx.core.content;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.util.Predicate;

// Predicate against a fixed string value, its check picked by index.
public final class L09rpCUOLblzv95nULkKOSRc9NcN implements Predicate {
    public final int Iz4u2nbNWHfhe;
    public final String OP305qlwQsNiUYQgB;

    public L09rpCUOLblzv95nULkKOSRc9NcN(String str, int kind) {
        this.Iz4u2nbNWHfhe = kind;
        this.OP305qlwQsNiUYQgB = str;
    }

    @Override
    public final boolean test(Object object) {
        // Only kind 2 casts to ComponentName; kinds 0, 3 and 4 and every other value cast to Uri.
        switch (this.Iz4u2nbNWHfhe) {
            case 0:
                return IntentSanitizer.Builder.gW0WTbeS7mTQZgHehI8kT(this.OP305qlwQsNiUYQgB, (Uri) object);
            case 1:
                // Comparison is case-sensitive; a null argument gives false, a null stored string
                // throws NullPointerException, and a non-String argument throws
                // ClassCastException.
                return this.OP305qlwQsNiUYQgB.equals((String) object);
            case 2:
                return IntentSanitizer.Builder.EYWHJCCaRy2yc6axQ8(this.OP305qlwQsNiUYQgB, (ComponentName) object);
            case 3:
                return IntentSanitizer.Builder.jBDHCi2h61LskvljkgMiKCi(this.OP305qlwQsNiUYQgB, (Uri) object);
            case 4:
                return IntentSanitizer.Builder.jNKVK049X2aRq8M2P(this.OP305qlwQsNiUYQgB, (Uri) object);
            default:
                return IntentSanitizer.Builder.ck11uYMa9k12Ctkqfio5zbrPC(this.OP305qlwQsNiUYQgB, (Uri) object);
        }
    }
}
