/*
 * Passes each NoConnection event to the activity's no-connection alert.
 */
package com.fenbenix.chevron.feature.base

class NoConnectionObserver(
    private val activity: BaseChevronActivity<*>
) : (BaseChevronViewModel.NoConnection) -> Unit {

    override fun invoke(data: BaseChevronViewModel.NoConnection) {
        activity.showNoConnectionAlert(data)
    }

}
