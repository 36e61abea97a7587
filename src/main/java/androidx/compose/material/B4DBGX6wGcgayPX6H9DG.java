/*
 * Holds two composable lambdas. When Compose calls it as a Function3 with a ColumnScope, a
 * Composer and an int, it passes both lambdas and those three values to
 * TabKt.y9Jg0fNhbOMihXKhUxJ3u3A5vx.
 */
package androidx.compose.material;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class B4DBGX6wGcgayPX6H9DG implements Function3 {
    public final /* synthetic */ Function2 content;
    public final /* synthetic */ Function2 label;

    /**
     * The first argument is stored as label and the second as content, so swapping them at the
     * call site swaps their positions in the TabKt call.
     */
    public B4DBGX6wGcgayPX6H9DG(ComposableLambda composableLambda, Function2 function2) {
        this.label = composableLambda;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ColumnScope columnScope = (ColumnScope)object;
        Composer composer = (Composer)object2;
        // The third argument is unboxed from Integer, so null here throws NullPointerException.
        int n = (Integer)object3;
        return TabKt.y9Jg0fNhbOMihXKhUxJ3u3A5vx(this.label, this.content, columnScope, composer, n);
    }
}
