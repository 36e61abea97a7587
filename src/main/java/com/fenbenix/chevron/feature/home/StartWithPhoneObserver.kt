/*
 * Each Unit signal opens StartWithPhoneActivity; the value carries nothing.
 */
package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.feature.register.StartWithPhoneActivity

class StartWithPhoneObserver(
        private val activity: HomeActivity
) : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        activity.navigateTo(StartWithPhoneActivity::class)
    }
}
