/*
 * Called as a function, it refreshes the view model's data, passing false.
 */
package com.fenbenix.chevron.feature.home

internal class HomeActivityResumeAction(
    private val activity: HomeActivity,
) : () -> Unit
{
    override fun invoke()
    {
        activity.viewModel.refreshData(false)
    }
}
