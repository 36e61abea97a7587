/*
 * Starts the activity's app-update check whenever an event with no payload arrives.
 */
package com.fenbenix.chevron.feature.base

class CheckUpdatesObserver(
    private val activity: BaseChevronActivity<*>
) : (Unit) -> Unit {

    override fun invoke(data: Unit) {
        activity.checkAppUpdates()
    }

}
