/*
 * Publishes a chosen rewards account to one of two event holders on the rewards list view model,
 * picked by variant.
 */
package com.fenbenix.chevron.feature.rewards;

import com.fenbenix.chevron.model.RewardsAccount;
import com.fenbenix.core.utils.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RewardsAccountEventLambda implements Function1 {
    public final int variant;
    public final RewardsListViewModel viewModel;

    public RewardsAccountEventLambda(RewardsListViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        RewardsAccount rewardsAccount = (RewardsAccount) obj;
        RewardsListViewModel rewardsListViewModel = this.viewModel;
        switch (i) {
            case 0:
                // A null account sets the value to null rather than an Event, so observers receive
                // null. A non-null account is wrapped in a new Event on every call.
                rewardsListViewModel.accountEvent.setValue(rewardsAccount != null ? new Event(rewardsAccount) : null);
                return Unit.INSTANCE;
            // Any variant other than 0 targets the account details event.
            default:
                rewardsListViewModel.accountDetailsEvent.setValue(rewardsAccount != null ? new Event(rewardsAccount) : null);
                return Unit.INSTANCE;
        }
    }
}
