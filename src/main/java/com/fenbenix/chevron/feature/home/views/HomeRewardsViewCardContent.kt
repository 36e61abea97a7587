/*
 * Supplies the body of the home rewards card as a white, full-width column padded 16 dp on the
 * sides and bottom. The progress section is always shown first, then one of two bottom sections is
 * chosen from the loyalty provider and the fuel rollback voucher. Taps go out only through
 * onInteraction as a HomeInteractions event. The interaction source is remembered inside the
 * lambda, so it lasts as long as the composition that calls it.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.feature.home.HomeInteractions
import com.fenbenix.chevron.model.LoyaltyMemberState
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.Rewards

/**
 * Builds the card body as a ColumnScope lambda. The card is clickable only when memberState is not
 * OK. A tap then reports rewards.error, or FenbenixError.UNKNOWN when none is set, as a bottom error.
 * OK members get neither a click nor a ripple.
 */
internal fun HomeRewardsViewCardContent(
    modifier: Modifier,
    rewards: Rewards,
    onInteraction: (HomeInteractions) -> Unit,
) : @Composable ColumnScope.() -> Unit = {
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = rewards.memberState != LoyaltyMemberState.OK,
                onClick = {
                    onInteraction(
                        HomeInteractions.ShowBottomError(
                            rewards.error ?: FenbenixError.UNKNOWN
                        )
                    )
                }
            )
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The progress section does not depend on provider, voucher or member state, so every card
        // starts with it.
        RewardsProgressSectionView(
            rewards = rewards
        )
        // The OC layout needs all three conditions. An OC member with no voucher, or with
        // isPurchased false or null, falls through to the DT section, as does a DT member with any
        // voucher.
        if (rewards.loyaltyProvider == LoyaltyProvider.OC &&
            rewards.fuelRollbackVoucher != null &&
            rewards.fuelRollbackVoucher?.isPurchased == true) {

            // This is reached only for an OC member holding a purchased voucher.
            RewardsOCBottomSectionView(
                rewards = rewards
            )
        } else {
            // This is the default bottom section for DT members and for OC members without a
            // purchased voucher.
            RewardsDTBottomSectionView(
                rewards = rewards
            )
        }
    }
}
