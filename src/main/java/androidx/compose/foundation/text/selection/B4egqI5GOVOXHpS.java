/*
 * Turns a Density into a result by passing it, with a captured Function0, to a selection helper.
 * Kind 0 uses SelectionManager_androidKt and any other kind uses
 * TextFieldSelectionManager_androidKt.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class B4egqI5GOVOXHpS implements Function1 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    /**
     * Never called here; it is handed unchanged to whichever helper runs, so that helper decides
     * when it is evaluated.
     */
    public final Function0 bXfekG2toe4hHTjvqYy9Yn;

    public B4egqI5GOVOXHpS(Function0 function0, int kind) {
        this.fLjrh9XKnikiVuyQ6MT2c = kind;
        this.bXfekG2toe4hHTjvqYy9Yn = function0;
    }

    @Override
    public final Object invoke(Object argument) {
        // The kind selects which lambda body this instance runs.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                // The cast throws ClassCastException if the argument is not a Density.
                return SelectionManager_androidKt.KYUpu9Z1PTFLileNEfLBo(this.bXfekG2toe4hHTjvqYy9Yn, (Density) argument);
            default:
                return TextFieldSelectionManager_androidKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ(this.bXfekG2toe4hHTjvqYy9Yn, (Density) argument);
        }
    }
}
