/*
 * Called as a plain no-argument function: restarts the view model's location check, then resets
 * the fragment container, compose view and navigation bar to automatic accessibility importance.
 */
package com.fenbenix.chevron.feature.home

import android.view.View

internal class HomeActivityOpenMenuAction(
    private val activity: HomeActivity,
) : () -> Unit
{
    override fun invoke()
    {
        activity.viewModel.restartLocationCheck()
        activity.binding.fragmentContainer.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        activity.binding.composeView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        activity.binding.navigationBar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
    }
}
