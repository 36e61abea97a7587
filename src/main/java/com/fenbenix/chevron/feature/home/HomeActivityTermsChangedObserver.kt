/*
 * Each emission asks the activity to show the terms-changed dialog.
 */
package com.fenbenix.chevron.feature.home

class HomeActivityTermsChangedObserver(private val activity: HomeActivity) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        activity.showTermsChangedDialog()
    }
}
