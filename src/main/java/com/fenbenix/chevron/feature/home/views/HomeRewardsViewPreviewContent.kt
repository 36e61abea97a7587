/*
 * Builds a preview that stacks several HomeRewardsView cards in a column spaced 4 dp apart. Each
 * card gets a hand-built Rewards object that shares one list of reward items. The cases vary the
 * provider, points, member state and fuel rollback voucher. They cover DT members at 1024, 77 and
 * 0 points, a fraudulent DT member, whose card is clickable, and OC members with different
 * vouchers.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.fenbenix.chevron.model.FuelRollbackVoucher
import com.fenbenix.chevron.model.LoyaltyMemberState
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.RewardItem
import com.fenbenix.chevron.model.Rewards

/**
 * Returns a BoxScope lambda, so a caller must invoke it inside a Box. Rewards is built with
 * positional arguments: provider, points as the inline comments show, items, member state and
 * voucher.
 */
private fun HomeRewardsViewPreviewContent(rewardItems: List<RewardItem>) : @Composable BoxScope.() -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // 1024 points
        HomeRewardsView(
            rewards= Rewards(
                LoyaltyProvider.DT,
                1024,
                rewardItems,
                LoyaltyMemberState.OK,
                null
            )
        )

        // 77 points
        HomeRewardsView(
            rewards = Rewards(
                LoyaltyProvider.DT,
                77,
                rewardItems,
                LoyaltyMemberState.OK,
                null
            )
        )

        // 0 points
        HomeRewardsView(
            rewards = Rewards(
                LoyaltyProvider.DT,
                0,
                rewardItems,
                LoyaltyMemberState.OK,
                null
            )
        )

        // 77 points, fraudulent member
        HomeRewardsView(
            rewards = Rewards(
                LoyaltyProvider.DT,
                77,
                rewardItems,
                LoyaltyMemberState.FRAUDULENT,
                null
            )
        )

        // 77 points
        HomeRewardsView(
            rewards = Rewards(
                LoyaltyProvider.OC,
                77,
                rewardItems,
                LoyaltyMemberState.OK,
                FuelRollbackVoucher(50, 0, 0)
            )
        )

        // This OC case passes a different voucher; its isPurchased value decides which bottom
        // section the card shows.
        HomeRewardsView(
            rewards = Rewards(
                LoyaltyProvider.OC,
                77,
                rewardItems,
                LoyaltyMemberState.OK,
                FuelRollbackVoucher(0, 50, 500)
            )
        )

        // This repeats the previous case with identical arguments.
        HomeRewardsView(
            rewards = Rewards(
                LoyaltyProvider.OC,
                77,
                rewardItems,
                LoyaltyMemberState.OK,
                FuelRollbackVoucher(0, 50, 500)
            )
        )
    }
}
