/*
 * Invoked as a function, it refreshes the home view model's data, passing false.
 */
package com.fenbenix.chevron.feature.home

internal class HomeActivityOnResumeAction(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.refreshData(false)
    }
}
