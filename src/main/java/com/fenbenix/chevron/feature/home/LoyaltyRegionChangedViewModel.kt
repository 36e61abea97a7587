package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper

/**
 * Backs the notice shown when the loyalty program of the user's region has changed.
 */
class LoyaltyRegionChangedViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {

    override fun screenId() = "home"

    override fun screenTitle() = "loyaltyRegionChanged"

    /** The confirm button closes the notice. */
    fun navigateBack() = requestReset()
}
