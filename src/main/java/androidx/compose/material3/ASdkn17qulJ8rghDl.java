/*
 * Serves as one Function1 draw callback for three draw routines. The selector picks the target,
 * and the stored long and Object are passed on with the DrawScope that invoke receives. For
 * selectors 0 and 1 the Object must be a State, and for any other value a Function0, or the cast
 * throws.
 */
package androidx.compose.material3;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ASdkn17qulJ8rghDl implements Function1 {
    // Selects which draw routine the call is forwarded to.
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final long bXfekG2toe4hHTjvqYy9Yn;
    public final Object HfzOAabAlH0TDoCcfG3Q8f;

    /**
     * The selector comes first here, then the long and the object that are forwarded.
     */
    public ASdkn17qulJ8rghDl(int i, long j, Object obj) {
        this.fLjrh9XKnikiVuyQ6MT2c = i;
        this.bXfekG2toe4hHTjvqYy9Yn = j;
        this.HfzOAabAlH0TDoCcfG3Q8f = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.fLjrh9XKnikiVuyQ6MT2c;
        if (i == 0) {
            State state = (State) this.HfzOAabAlH0TDoCcfG3Q8f;
            return ModalBottomSheetKt.KYUpu9Z1PTFLileNEfLBo(this.bXfekG2toe4hHTjvqYy9Yn, state, (DrawScope) obj);
        }
        if (i == 1) {
            State state2 = (State) this.HfzOAabAlH0TDoCcfG3Q8f;
            return WideNavigationRailKt.Copvuo1oAXeLkl9oW(this.bXfekG2toe4hHTjvqYy9Yn, state2, (DrawScope) obj);
        }
        // Any selector besides 0 and 1 reaches this branch, so here the stored object is read as a
        // Function0 rather than a State.
        Function0 function0 = (Function0) this.HfzOAabAlH0TDoCcfG3Q8f;
        return NavigationDrawerKt.B0Jcr52iVCbWjtxJcKZeEeXc5(this.bXfekG2toe4hHTjvqYy9Yn, function0, (DrawScope) obj);
    }
}
