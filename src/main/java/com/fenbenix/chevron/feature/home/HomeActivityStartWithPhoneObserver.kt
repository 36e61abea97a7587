/*
 * Each emission launches StartWithPhoneActivity, with no extras or transition given here.
 */
package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.feature.register.StartWithPhoneActivity

class HomeActivityStartWithPhoneObserver(private val activity: HomeActivity) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        activity.launchActivity(
            StartWithPhoneActivity::class
        )
    }
}
