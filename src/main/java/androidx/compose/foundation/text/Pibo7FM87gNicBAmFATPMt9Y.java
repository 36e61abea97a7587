/*
 * Exposes a text-field selection state as a no-argument function whose body is one of three
 * BasicTextFieldKt helpers, picked by the tag fixed at construction.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import kotlin.jvm.functions.Function0;

public final class Pibo7FM87gNicBAmFATPMt9Y implements Function0 {
    /**
     * Values 0 and 1 select specific helpers, and any other value goes to the default branch. The
     * field is final, so one instance always calls the same helper.
     */
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final TextFieldSelectionState bXfekG2toe4hHTjvqYy9Yn;

    public Pibo7FM87gNicBAmFATPMt9Y(TextFieldSelectionState textFieldSelectionState, int i) {
        this.fLjrh9XKnikiVuyQ6MT2c = i;
        this.bXfekG2toe4hHTjvqYy9Yn = textFieldSelectionState;
    }

    @Override
    public final Object invoke() {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return BasicTextFieldKt.KYUpu9Z1PTFLileNEfLBo(this.bXfekG2toe4hHTjvqYy9Yn);
            case 1:
                return BasicTextFieldKt.Copvuo1oAXeLkl9oW(this.bXfekG2toe4hHTjvqYy9Yn);
            default:
                return BasicTextFieldKt.mPQXfsXGud2Wamg(this.bXfekG2toe4hHTjvqYy9Yn);
        }
    }
}
