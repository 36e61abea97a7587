/*
 * Takes no state; it casts its three inputs to a Throwable, a WindowInsetsAnimationController and
 * a CoroutineContext, in that order, and returns the result of one
 * WindowInsetsNestedScrollConnection static method.
 */
package androidx.compose.foundation.layout;

import android.view.WindowInsetsAnimationController;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class I2gXnYw1qfakVCQalEov implements Function3 {
    @Override
    public final java.lang.Object invoke(java.lang.Object input0, java.lang.Object input1, java.lang.Object input2) {
        return androidx.compose.foundation.layout.WindowInsetsNestedScrollConnection.wST6vN92AveYnL25BxEon((Throwable) input0, (WindowInsetsAnimationController) input1, (CoroutineContext) input2);
    }
}
