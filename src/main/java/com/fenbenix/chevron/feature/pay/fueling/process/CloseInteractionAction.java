/*
 * Adapts a one-argument interaction callback into a no-argument action: each invoke sends the
 * Close interaction to the stored handler and returns Unit.
 */
package com.fenbenix.chevron.feature.pay.fueling.process;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CloseInteractionAction implements Function0 {
    public final Function1 onInteraction;

    public CloseInteractionAction(Function1 function1) {
        this.onInteraction = function1;
    }

    @Override
    public final Object invoke() {
        this.onInteraction.invoke(FuelingProcessScreenInteractions.Close.INSTANCE);
        return Unit.INSTANCE;
    }
}
