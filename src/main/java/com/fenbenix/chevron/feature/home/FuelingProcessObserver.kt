/*
 * Each Unit signal opens FuelingProcessActivity with the UP_IN_STILL_OUT transition; the value
 * carries no data.
 */
package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.feature.pay.fueling.FuelingProcessActivity
import com.fenbenix.core.base.TransitionAnimation

class FuelingProcessObserver(
        private val activity: HomeActivity
) : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        activity.navigateTo(FuelingProcessActivity::class, transitionAnimation = TransitionAnimation.UP_IN_STILL_OUT)
    }
}
