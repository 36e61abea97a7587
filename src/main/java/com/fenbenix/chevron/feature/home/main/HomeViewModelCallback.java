/*
 * Wraps one of two HomeViewModel calls as a no-argument function. Index 0 calls applyState(true),
 * and any other index calls updateState(false).
 */
package com.fenbenix.chevron.feature.home.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeViewModelCallback implements Function0 {
    public final int index;
    public final HomeViewModel viewModel;

    public HomeViewModelCallback(HomeViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Any nonzero index, not just 1, takes the updateState branch.
        if (this.index != 0) {
            this.viewModel.updateState(false);
            return Unit.INSTANCE;
        }
        this.viewModel.applyState(true);
        return Unit.INSTANCE;
    }
}
