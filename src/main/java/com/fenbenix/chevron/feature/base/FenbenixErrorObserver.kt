package com.fenbenix.chevron.feature.base

import com.fenbenix.chevron.data.api.FenbenixError

class FenbenixErrorObserver(
    private val activity: BaseChevronActivity<*>
) : (FenbenixError) -> Unit {

    /**
     * Every received FenbenixError is routed to the app-update-needed prompt.
     */
    override fun invoke(data: FenbenixError) {
        activity.showAppUpdateNeeded(data)
    }

}
