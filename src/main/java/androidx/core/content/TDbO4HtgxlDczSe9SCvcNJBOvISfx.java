/*
 * Implements androidx.core.util.Predicate around one stored String, and an int kind picks how the
 * tested object is compared with it. Kinds 1, 2, 4 and 5 use exact string equality, and the other
 * kinds call IntentSanitizer.Builder helpers with a Uri or ComponentName. The caller must pass the
 * object type the kind expects, or the cast throws ClassCastException.
 */
package androidx.core.content;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.util.Predicate;

public final class TDbO4HtgxlDczSe9SCvcNJBOvISfx implements Predicate {
    public final int vPUu2EqYvFJ2rN5riK4tFa;
    public final String yfX1oaX8MSTkv;

    public TDbO4HtgxlDczSe9SCvcNJBOvISfx(String obj, int i) {
        this.vPUu2EqYvFJ2rN5riK4tFa = i;
        this.yfX1oaX8MSTkv = obj;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        int i = this.vPUu2EqYvFJ2rN5riK4tFa;
        String obj2 = this.yfX1oaX8MSTkv;
        // Kinds 1, 2, 4 and 5 run identical code. A null argument gives false for them instead of
        // throwing, because casting null succeeds and equals(null) is false.
        switch (i) {
            case 0:
                return IntentSanitizer.Builder.v6F9qQvMtN7WU6fkg64h(obj2, (Uri) obj);
            case 1:
                return obj2.equals((String) obj);
            case 2:
                return obj2.equals((String) obj);
            case 3:
                return IntentSanitizer.Builder.fqwI5glGlWLAJR0Qw154wp3lmF1L6(obj2, (Uri) obj);
            case 4:
                return obj2.equals((String) obj);
            case 5:
                return obj2.equals((String) obj);
            case 6:
                // Only kind 6 expects a ComponentName. Kinds 0, 3 and 7, and the default branch
                // for any value outside 0 to 7, expect a Uri.
                return IntentSanitizer.Builder.MMYRcZJocH9GO0BY6(obj2, (ComponentName) obj);
            case 7:
                return IntentSanitizer.Builder.BaP43y5dvWsewSNw5aJKXTWQO2(obj2, (Uri) obj);
            default:
                return IntentSanitizer.Builder.xLDaaQqVEQBbbC0(obj2, (Uri) obj);
        }
    }
}
