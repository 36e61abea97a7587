/*
 * Renders the loyalty part of a payment receipt from ReceiptUIState. ReceiptLoyalty reads the
 * receipt's reward data and, when it has points, additional-reward discounts or fulfilled offers,
 * draws one card with points, typed discounts and then offers. When reward data is null it may
 * show the pending notice from RewardsWillBeAvailableLater instead. Nothing is drawn when the
 * receipt is null or the reward data has nothing to show.
 */
package com.fenbenix.chevron.feature.pay.receipt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.pay.ReceiptUIState
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.RewardDiscountType
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.DividerList
import com.fenbenix.chevron.utils.compose.contentPadding
import com.fenbenix.chevron.utils.compose.filledContainer

@Composable
fun ReceiptLoyalty(
    modifier: Modifier = Modifier,
    uiState: ReceiptUIState,
) {
    // Collected before any branching, so it is read on every composition, though its value is used
    // only in the path with no reward data.
    val isLoyaltyEnabled = uiState.isLoyaltyEnabledFlow.collectAsStateWithLifecycle()
    uiState.receipt?.let { receipt ->
        receipt.rewardData?.let { rewardData ->
            // Rewards other than fulfilled offers: earned points, burned points or additional reward discounts
            val hasNonFpRewards = rewardData.points != 0 || rewardData.burnedPoints != 0 ||
                rewardData.appliedDiscounts?.any { it.type?.isAdditionalReward() == true } == true
            val hasFulfilledOffers = !rewardData.fulfilledOffers.isNullOrEmpty()
            // Returning here leaves no card at all. For example, points 0, burnedPoints 0, no
            // additional-reward discount and null or empty fulfilledOffers all lead here.
            if (!hasNonFpRewards && !hasFulfilledOffers) return

            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .filledContainer(AppTheme.colors.cardBackground)
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Points and discounts
                    ReceiptEarnedPoints(rewardData.points)
                    // Redeemed points are passed even when zero. The fraction is the value of the
                    // first CHEVRON_TEXACO_REWARDS discount, or 0f when there is no such discount
                    // or the list is null.
                    ReceiptRedeemedPoints(
                        points = rewardData.burnedPoints,
                        fraction = rewardData.appliedDiscounts?.firstOrNull { it.type == RewardDiscountType.CHEVRON_TEXACO_REWARDS }?.value ?: 0f
                    )
                    // Only the first discount of this type is shown, and any later ones of the
                    // same type are ignored; the site discount below follows the same rule.
                    rewardData.appliedDiscounts?.firstOrNull { it.type == RewardDiscountType.ALBERTSON_REWARDS }?.let {
                        ReceiptDiscount(rewardDiscount = it, icon = R.drawable.ic_albertsons)
                    }
                    rewardData.appliedDiscounts?.firstOrNull {
                        it.type == RewardDiscountType.SITE_DISCOUNTS
                    }?.let {
                        ReceiptDiscount(rewardDiscount = it, icon = R.drawable.ic_site, tint = AppTheme.colors.text)
                    }

                    // MPPA discounts
                    rewardData.appliedDiscounts?.filter {
                        it.type == RewardDiscountType.MPPA_DISCOUNTS
                    }?.forEach {
                        // Unlike the single lookups above, every MPPA discount gets its own row.
                        // Each row uses the icon for the receipt's payment type, which is passed
                        // as null when payment is null.
                        ReceiptDiscount(rewardDiscount = it, icon = PayMethod.getIcon(receipt.payment?.type))
                    }
                }

                rewardData.fulfilledOffers?.let { fulfilledOffers ->
                    if (fulfilledOffers.isNotEmpty()) {
                        // The divider appears only when the points block above has rewards, so a
                        // card holding only offers begins with them directly.
                        if (hasNonFpRewards) DividerList(modifier = Modifier.padding(vertical = 8.dp))
                        // Offers start expanded when the screen was opened from a push.
                        ReceiptFulfilledOffers(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            offers = fulfilledOffers,
                            expanded = uiState.isOpenedFromPush
                        )
                    }
                }
            }
        } ?: run {
            // Reached only when rewardData is null. All five conditions must hold: the DT
            // provider, loyalty enabled, the cvxReward flag, a modal screen and a pay-at-pump
            // origin.
            if (uiState.loyaltyProvider == LoyaltyProvider.DT &&
                isLoyaltyEnabled.value && receipt.cvxReward && uiState.isModal && receipt.payOrigin == PayOrigin.PAY_AT_PUMP) {
                RewardsWillBeAvailableLater(modifier = modifier)
            } else {
                // Otherwise a zero-height Spacer is emitted, which takes up no space.
                Spacer(modifier = Modifier.height(0.dp))
            }
        }
    }
}

/**
 * Shows a fixed notice card, with an icon and the processing string, for rewards that are not yet
 * on the receipt.
 */
@Composable
fun RewardsWillBeAvailableLater(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .filledContainer(AppTheme.colors.cardBackground)
            .contentPadding()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services skip the icon and the text
            // beside it carries the meaning.
            Icon(
                painter = painterResource(id = R.drawable.ic_scan_qr_points),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = AppTheme.colors.icon
            )
            Text(
                text = stringResource(R.string.receipt_rewards_processing),
                color = AppTheme.colors.text,
                style = AppTheme.typography.label
            )
        }
    }
}
