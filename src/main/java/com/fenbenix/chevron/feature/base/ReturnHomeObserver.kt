/*
 * Sends the user back to HomeActivity whenever an event with no payload arrives.
 */
package com.fenbenix.chevron.feature.base

import com.fenbenix.chevron.feature.home.HomeActivity

class ReturnHomeObserver(
    private val activity: BaseChevronActivity<*>
) : (Unit) -> Unit {

    override fun invoke(data: Unit) {
        // Adds HomeActivity's return-home extras and finishes the current activity, so it does not
        // stay under the home screen.
        activity.navigateTo(
            HomeActivity::class,
            extras = HomeActivity.Companion.createReturnHomeExtras(),
            finishCurrent = true
        )
    }

}
