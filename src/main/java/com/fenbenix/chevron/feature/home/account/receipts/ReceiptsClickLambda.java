/*
 * Turns a tap into a receipts interaction. invoke() builds a fresh interaction object, chosen by
 * the captured variant, and passes it to the captured one-argument function, then returns Unit.
 */
package com.fenbenix.chevron.feature.home.account.receipts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReceiptsClickLambda implements Function0 {
    // Selects which lambda body runs in invoke()
    public final int variant;
    /**
     * Receives each interaction object; whatever it returns is ignored.
     */
    public final Function1 function;

    public ReceiptsClickLambda(Function1 function1, int i) {
        this.variant = i;
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                ReceiptsInteractions.BackClick backClick = new ReceiptsInteractions.BackClick();
                function1.invoke(backClick);
                return Unit.INSTANCE;
            // Every variant other than 0, not only 1, sends OpenFilterClick; only variant 0 sends
            // BackClick.
            default:
                ReceiptsInteractions.OpenFilterClick openFilterClick = new ReceiptsInteractions.OpenFilterClick();
                function1.invoke(openFilterClick);
                return Unit.INSTANCE;
        }
    }
}
