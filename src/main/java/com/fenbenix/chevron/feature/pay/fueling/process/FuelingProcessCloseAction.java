/*
 * Close callback for the fueling process screen: each invoke sends the Close singleton to the
 * stored interaction handler and returns Unit.
 */
package com.fenbenix.chevron.feature.pay.fueling.process;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FuelingProcessCloseAction implements Function0 {
    public final Function1 $onInteraction;

    public FuelingProcessCloseAction(Function1 function1) {
        this.$onInteraction = function1;
    }

    @Override
    public final Object invoke() {
        this.$onInteraction.invoke(FuelingProcessScreenInteractions.Close.INSTANCE);
        return Unit.INSTANCE;
    }
}
