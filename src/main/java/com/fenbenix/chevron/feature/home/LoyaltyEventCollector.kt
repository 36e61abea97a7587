package com.fenbenix.chevron.feature.home

import androidx.core.content.edit
import com.fenbenix.chevron.feature.loyalty.LoyaltyDialog
import com.fenbenix.core.utils.Event
import kotlinx.coroutines.flow.FlowCollector

class LoyaltyEventCollector(
    private val activity: HomeActivity
) : FlowCollector<Event<Unit>?> {

    override suspend fun emit(value: Event<Unit>?) {
        // Each event opens the dialog once, and the dialog is recorded as seen, so it doesn't come
        // again. Null values and already handled events are ignored.
        value?.getContentIfNotHandled()?.also {
            LoyaltyDialog().showWithClassTag(activity.supportFragmentManager)
            activity.prefs.preferences.edit { putBoolean("OBSERVED_LOYALTY_ANIMATION", true) }
        }
    }
}
