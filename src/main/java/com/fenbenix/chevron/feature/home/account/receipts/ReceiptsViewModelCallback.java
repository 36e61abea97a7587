/*
 * Wraps a ReceiptsViewModel action as a no-argument function chosen by index. Index 0 publishes a
 * new Event on the model's eventFlow, and any other index calls the static
 * ReceiptsViewModel.reload with the stored model.
 */
package com.fenbenix.chevron.feature.home.account.receipts;

import com.fenbenix.core.utils.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReceiptsViewModelCallback implements Function0 {
    public final int index;
    public final ReceiptsViewModel viewModel;

    public ReceiptsViewModelCallback(ReceiptsViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                MutableStateFlow mutableStateFlow = this.viewModel.eventFlow;
                Unit unit = Unit.INSTANCE;
                // The event payload is Unit, so it carries only the fact that it fired.
                mutableStateFlow.setValue(new Event(unit));
                return unit;
            }
            default:
                // Any nonzero index reaches this branch, not only 1.
                ReceiptsViewModel.reload(this.viewModel);
                return Unit.INSTANCE;
        }
    }
}
