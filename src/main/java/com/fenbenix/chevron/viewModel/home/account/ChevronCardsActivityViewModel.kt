/*
 * Backs the Chevron cards screen with its analytics screen name and a login flag for data binding.
 */
package com.fenbenix.chevron.viewModel.home.account

import androidx.databinding.ObservableBoolean

import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel

class ChevronCardsActivityViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {
    override val trackingScreenName: String
        get() = "moreChevronCards"

    /**
     * Read once at construction, so it does not follow a later login or logout.
     */
    val isLoggedIn = ObservableBoolean(localUserHelper.isLoggedIn)
}
