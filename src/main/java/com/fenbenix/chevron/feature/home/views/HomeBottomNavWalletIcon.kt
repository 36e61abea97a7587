package com.fenbenix.chevron.feature.home.views

import com.fenbenix.chevron.R

/**
 * Keeps the same (Boolean) -> Int shape as the other nav icon mappers.
 */
internal object HomeBottomNavWalletIcon : (Boolean) -> Int {
    // The same icon is shown whether the item is selected or not.
    override fun invoke(selected: Boolean): Int {
        return R.drawable.ic_wallet
    }
}
