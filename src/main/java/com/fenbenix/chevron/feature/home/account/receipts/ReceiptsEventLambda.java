/*
 * Runs one of two actions on a ReceiptsViewModel when invoked with no arguments. Variant 0
 * publishes a new Event wrapping Unit to the model's eventFlow, and any other variant calls the
 * static ReceiptsViewModel.update with the model.
 */
package com.fenbenix.chevron.feature.home.account.receipts;

import com.fenbenix.core.utils.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReceiptsEventLambda implements Function0 {
    // Selects which lambda body runs in invoke()
    public final int variant;
    public final ReceiptsViewModel model;

    public ReceiptsEventLambda(ReceiptsViewModel receiptsViewModel, int i) {
        this.variant = i;
        this.model = receiptsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        ReceiptsViewModel receiptsViewModel = this.model;
        switch (i) {
            case 0:
                MutableStateFlow mutableStateFlow = receiptsViewModel.eventFlow;
                Unit unit = Unit.INSTANCE;
                // Replaces the current value of the model's shared eventFlow with a freshly
                // created Event. The same Unit instance that was wrapped is then returned.
                mutableStateFlow.setValue(new Event(unit));
                return unit;
            default:
                // This is a static call that takes the model as its argument, and the lambda keeps
                // no state of its own.
                ReceiptsViewModel.update(receiptsViewModel);
                return Unit.INSTANCE;
        }
    }
}
