/*
 * Packs thirteen no-argument actions over one TextFieldSelectionManager into a single class. The
 * kind passed at construction picks which static helper receives the manager, and invoke returns
 * that helper's result. Kinds 0 to 4 go to
 * TextFieldSelectionManager$showSelectionToolbarViaTextToolbar$1, kinds 5 to 9 to
 * TextFieldSelectionManagerKt, and all other kinds to TextFieldSelectionManager_androidKt.
 */
package androidx.compose.foundation.text.selection;

import kotlin.jvm.functions.Function0;

public final class X4FlPq4BqppmYLH6nXFLTTRdxGnu implements Function0 {
    /**
     * Kinds 0 to 11 each map to one call. Kind 12 and any value outside 0 to 11, negatives
     * included, go to the default.
     */
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final TextFieldSelectionManager bXfekG2toe4hHTjvqYy9Yn;

    public X4FlPq4BqppmYLH6nXFLTTRdxGnu(TextFieldSelectionManager textFieldSelectionManager, int kind) {
        this.fLjrh9XKnikiVuyQ6MT2c = kind;
        this.bXfekG2toe4hHTjvqYy9Yn = textFieldSelectionManager;
    }

    @Override
    public final Object invoke() {
        // The kind selects which lambda body this instance runs.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            // For example, kind 3 calls wggd78sqSmKKmDBj1cbhKZ. Reordering the cases changes which
            // action a stored instance runs, so each constructor call's kind must stay paired with
            // its intended case.
            case 0:
                return TextFieldSelectionManager$showSelectionToolbarViaTextToolbar$1.yLBikd3YRlA(this.bXfekG2toe4hHTjvqYy9Yn);
            case 1:
                return TextFieldSelectionManager$showSelectionToolbarViaTextToolbar$1.b51iuqjdYa6MO11n(this.bXfekG2toe4hHTjvqYy9Yn);
            case 2:
                return TextFieldSelectionManager$showSelectionToolbarViaTextToolbar$1.Uq3Xnow2m8IaYiWKzwGlwZInKQ(this.bXfekG2toe4hHTjvqYy9Yn);
            case 3:
                return TextFieldSelectionManager$showSelectionToolbarViaTextToolbar$1.wggd78sqSmKKmDBj1cbhKZ(this.bXfekG2toe4hHTjvqYy9Yn);
            case 4:
                return TextFieldSelectionManager$showSelectionToolbarViaTextToolbar$1.Copvuo1oAXeLkl9oW(this.bXfekG2toe4hHTjvqYy9Yn);
            case 5:
                return TextFieldSelectionManagerKt.lLLWCytjdlqXy7saU9wHgHKJt4cr(this.bXfekG2toe4hHTjvqYy9Yn);
            case 6:
                return TextFieldSelectionManagerKt.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn);
            case 7:
                return TextFieldSelectionManagerKt.KYUpu9Z1PTFLileNEfLBo(this.bXfekG2toe4hHTjvqYy9Yn);
            case 8:
                return TextFieldSelectionManagerKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ(this.bXfekG2toe4hHTjvqYy9Yn);
            case 9:
                return TextFieldSelectionManagerKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn);
            case 10:
                return TextFieldSelectionManager_androidKt.B0Jcr52iVCbWjtxJcKZeEeXc5(this.bXfekG2toe4hHTjvqYy9Yn);
            case 11:
                return TextFieldSelectionManager_androidKt.KYUpu9Z1PTFLileNEfLBo(this.bXfekG2toe4hHTjvqYy9Yn);
            default:
                return TextFieldSelectionManager_androidKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn);
        }
    }
}
