package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.feature.loyalty.LoyaltyDialog
import com.fenbenix.chevron.feature.loyalty.LoyaltyDialogViewModel
import com.fenbenix.core.base.BaseFenbenixDialogFragment
import com.fenbenix.core.utils.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 * Any Event payload type triggers the dialog, because the unwrapped content itself is never read.
 */
class HomeActivityLoyaltyCollector(val activity: HomeActivity) : FlowCollector<Event<*>?> {
    // Shows the loyalty dialog once for each event that has not been handled yet
    override suspend fun emit(event: Event<*>?) = event?.getContentIfNotHandled()?.run {

        // Null events and already-handled events skip this block and return Unit, so no dialog
        // appears.
        val loyaltyDialog: BaseFenbenixDialogFragment<LoyaltyDialogViewModel> = LoyaltyDialog()
        loyaltyDialog.showDialog(activity.supportFragmentManager)
    } ?: Unit }
