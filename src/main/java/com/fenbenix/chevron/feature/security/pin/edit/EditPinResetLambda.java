/*
 * Triggers one of two PIN-editing steps on the view model: variant 0 starts a PIN reset, and any
 * other value calls onContinue.
 */
package com.fenbenix.chevron.feature.security.pin.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditPinResetLambda implements Function0 {
    public final int variant;
    public final EditPinViewModel viewModel;

    public EditPinResetLambda(EditPinViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        EditPinViewModel editPinViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                // Loading is set and any earlier PIN error is cleared before the reset coroutine
                // starts, so the UI shows progress rather than a stale error while it runs.
                editPinViewModel.isLoading.setValue(Boolean.TRUE);
                editPinViewModel.pinError.setValue(null);
                editPinViewModel.launch(new EditPinViewModel$resetPin$1(editPinViewModel, null));
                return Unit.INSTANCE;
            default:
                editPinViewModel.onContinue();
                return Unit.INSTANCE;
        }
    }
}
