/*
 * Starts the home view model's periodic location check, then sets three views to automatic
 * accessibility importance.
 */
package com.fenbenix.chevron.feature.home

import android.view.View

internal class OpenMenuAction(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.getViewModel<HomeViewModel>().startPeriodicLocationCheck()
        // AUTO lets the system decide whether each view is reported to accessibility services,
        // replacing its previous setting.
        activity.binding.contentView.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        activity.binding.menuView.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        activity.binding.overlayView.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
    }
}
