package com.fenbenix.chevron.feature.home.wallet

import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper

/**
 * The wallet tab's state, read from the signed-in user: sign-in and loyalty state, the rewards
 * summary, and whether grocery rewards and payment methods are on the account.
 */
class WalletViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {

    val isLoggedInFlow = localUserHelper.loggedInStateFlow

    val isLoyaltyEnabledFlow = localUserHelper.hasLoyaltyStateFlow

    val rewardsFlow = localUserHelper.rewardsStateFlow

    override fun screenId() = "wallet"

    override fun screenTitle() = "wallet"

    suspend fun isRewardsLinked() = localUserHelper.getCurrentUserDecrypted()?.rewardsList?.isNotEmpty() == true

    suspend fun hasPaymentMethods() = localUserHelper.getCurrentUserDecrypted()?.paymentMethodsList?.isNotEmpty() == true
}
