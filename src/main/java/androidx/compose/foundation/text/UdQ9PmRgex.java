/*
 * Supplies three-argument composable callbacks, selecting one of six helpers by tag. It captures
 * nothing but the tag, so instances with equal tags behave identically. Tag 0 takes a Modifier
 * first, and the other tags take a content lambda first.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class UdQ9PmRgex implements Function3 {
    public final int fLjrh9XKnikiVuyQ6MT2c;

    public UdQ9PmRgex(int i) {
        this.fLjrh9XKnikiVuyQ6MT2c = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return AndroidCursorHandle_androidKt.yLBikd3YRlA((Modifier) obj, (Composer) obj2, (Integer) obj3);
            // For the lambda-taking branches the arguments are reordered. The composer and the
            // boxed Integer go first and the content lambda goes last, unlike the order in which
            // invoke receives them.
            case 1: {
                Function2 function2 = (Function2) obj;
                return ComposableSingletons$BasicTextFieldKt.yLBikd3YRlA((Composer) obj2, (Integer) obj3, function2);
            }
            case 2: {
                Function2 function2 = (Function2) obj;
                return ComposableSingletons$BasicTextFieldKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ((Composer) obj2, (Integer) obj3, function2);
            }
            case 3: {
                Function2 function2 = (Function2) obj;
                return ComposableSingletons$BasicTextFieldKt.wST6vN92AveYnL25BxEon((Composer) obj2, (Integer) obj3, function2);
            }
            case 4: {
                Function2 function2 = (Function2) obj;
                return ComposableSingletons$BasicTextFieldKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T((Composer) obj2, (Integer) obj3, function2);
            }
            // Tags 5 and above, and negative tags, use the CoreTextField helper rather than a
            // BasicTextField one.
            default: {
                Function2 function2 = (Function2) obj;
                return ComposableSingletons$CoreTextFieldKt.wST6vN92AveYnL25BxEon((Composer) obj2, (Integer) obj3, function2);
            }
        }
    }
}
