/*
 * A no-argument function that asks the home model to refresh location.
 */
package com.fenbenix.chevron.viewModel.home

class RefreshLocationAction(private val model: HomeActivityViewModel) : () -> Unit {

    override fun invoke() {
        model.refreshLocation()
    }
}
