/*
 * Zero-argument click callback whose action is chosen by caseIndex: 0 and 1 each send one fixed
 * SelectStationInteractions value to a Function1 target, and any other index calls retry on a
 * SelectStationViewModel target.
 */
package com.fenbenix.chevron.feature.home.account.help.contact.selectstation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectStationClickHandler implements Function0 {
    public final int caseIndex;
    public final Object target;

    public SelectStationClickHandler(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The target must match the index, a Function1 for 0 and 1 and a SelectStationViewModel
        // otherwise, or the cast throws ClassCastException; for example, index 5 with a view model
        // target retries.
        switch (caseIndex) {
            case 0: {
                Function1 uiSendInteraction = (Function1) target;
                uiSendInteraction.invoke(SelectStationInteractions.Back.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 uiSendInteraction = (Function1) target;
                uiSendInteraction.invoke(SelectStationInteractions.ClearSearchQueryClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                SelectStationViewModel viewModel = (SelectStationViewModel) target;
                viewModel.retry();
                return Unit.INSTANCE;
            }
        }
    }
}
