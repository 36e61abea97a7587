/*
 * Wraps a one-argument callback as a no-argument action. Each call sends the Close interaction to
 * that callback and returns Unit.
 */
package com.fenbenix.chevron.feature.pay.fueling.process;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FuelingCloseAction implements Function0 {
    public final Function1 $onClose;

    public FuelingCloseAction(Function1 function1) {
        this.$onClose = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onClose.invoke(FuelingProcessScreenInteractions.Close.INSTANCE);
        return Unit.INSTANCE;
    }
}
