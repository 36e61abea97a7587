/*
 * Serves as a predicate for IntentSanitizer.Builder whose only field is the kind, so one instance
 * applies the same static check to every object it tests.
 */
package androidx.core.content;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.util.Predicate;

// Predicate whose check is picked by index.
public final class BBW6ySaz2M7yng5ooVUORnqsj implements Predicate {
    public final int Iz4u2nbNWHfhe;

    public BBW6ySaz2M7yng5ooVUORnqsj(int kind) {
        this.Iz4u2nbNWHfhe = kind;
    }

    @Override
    public final boolean test(Object object) {
        // Kinds 0 to 10 each route to a separate Builder check, casting the argument to
        // ComponentName (0, 7), String (2, 4, 5, 6), Uri (3, 8) or ClipData (9); kinds 1 and 10
        // pass it uncast. Any other kind, including negative ones, reaches the Predicate helper. A
        // null argument passes every cast.
        switch (this.Iz4u2nbNWHfhe) {
            case 0:
                return IntentSanitizer.Builder.L9VH3xJxermb8tIMGSeKzOmj((ComponentName) object);
            case 1:
                return IntentSanitizer.Builder.Veglon4WSHgKQ8GoUCn98(object);
            case 2:
                return IntentSanitizer.Builder.KPvYrhwriYjMdn6((String) object);
            case 3:
                return IntentSanitizer.Builder.Wx6H6t31NY5KlJDCEQp((Uri) object);
            case 4:
                return IntentSanitizer.Builder.OP305qlwQsNiUYQgB((String) object);
            case 5:
                return IntentSanitizer.Builder.ESWvlgyS7CuI5XoUI((String) object);
            case 6:
                return IntentSanitizer.Builder.gbqJ2Qw5vQzXm8sV6pHL9((String) object);
            case 7:
                return IntentSanitizer.Builder.Iz4u2nbNWHfhe((ComponentName) object);
            case 8:
                return IntentSanitizer.Builder.ZpRbr6ebUZ((Uri) object);
            case 9:
                return IntentSanitizer.Builder.Fqc2nIY4P5VqP17ab8tpOpOBVjXN((ClipData) object);
            case 10:
                return IntentSanitizer.Builder.EC4t1BEqBCiBAJCtqSWtmlPf(object);
            default:
                return Predicate.pvmuvgGXJiSWq2ZBAVc(object);
        }
    }
}
