/*
 * Wraps an item string in HomeInteractions.NavigateToWalletSelected and forwards it to the given
 * interaction callback.
 */
package com.fenbenix.chevron.feature.home.views

import com.fenbenix.chevron.feature.home.HomeInteractions

internal class NavigateToWalletHandler(
    private val onWallet: (HomeInteractions) -> Unit,
) : (String) -> Unit {
    override fun invoke(item: String) {
        onWallet(HomeInteractions.NavigateToWalletSelected(item))
    }
}
