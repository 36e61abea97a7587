/*
 * Each emitted Unit launches FuelingProcessActivity with the UP_IN_STILL_OUT transition. The value
 * itself carries no data.
 */
package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.feature.pay.fueling.FuelingProcessActivity
import com.fenbenix.core.base.TransitionAnimation

// Opens the fueling process screen
class HomeActivityFuelingProcessObserver(private val activity: HomeActivity) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        activity.launchActivity(
            FuelingProcessActivity::class,
            TransitionAnimation.UP_IN_STILL_OUT
        )
    }
}
