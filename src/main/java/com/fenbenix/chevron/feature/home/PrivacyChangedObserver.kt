/*
 * Each Unit signal calls the activity's showPrivacyChangedDialog; the value itself is ignored.
 */
package com.fenbenix.chevron.feature.home

/**
 * Observes Privacy updates and shows a dialog for them.
 */
class PrivacyChangedObserver(
       private val activity: HomeActivity
) : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        activity.showPrivacyChangedDialog()
    }
}
