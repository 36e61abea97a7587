/*
 * Each Unit signal calls the activity's showTermsChangedDialog; the value itself is ignored.
 */
package com.fenbenix.chevron.feature.home

/**
 * Observes Terms and Conditions updates and shows a dialog for them.
 */
class TermsChangedObserver(
       private val activity: HomeActivity
) : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        activity.showTermsChangedDialog()
    }
}
