/*
 * Draws the loyalty cards for the pay screens from a LoyaltyState: an earn card showing the points
 * a purchase earns, and a burn card offering or showing a discount paid for with points.
 * LoyaltyEarnView and LoyaltyBurnView pick which card to draw, and a null state or a zero amount
 * gives an empty slot. The OC burn card does not hold its own switch state. The caller passes
 * `checked` in and gets each toggle back through `onCheckedChanged`, so the switch only moves if
 * the caller stores the new value and recomposes. Point counts use US digit grouping, and cents
 * become US dollars through withDollarFromCents.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.LoyaltyState
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.borderedContainer
import com.fenbenix.chevron.utils.compose.contentPadding
import com.fenbenix.chevron.utils.compose.filledContainer
import com.fenbenix.chevron.utils.compose.switchColors
import com.fenbenix.chevron.utils.compose.toBold
import com.fenbenix.utils.ui.compose.annotatedStringResource
import com.fenbenix.utils.ui.compose.annotatedStringResourceWithSize
import java.text.NumberFormat
import java.util.Locale

/**
 * Shows the base points struck through above the multiplied total, so both values stay visible. In
 * this file it is reached only from LoyaltyEarnView, when pointsEarn is above zero and
 * hasMultiplier is true.
 */
@Composable
fun LoyaltyMultiplierEarnView(modifier: Modifier = Modifier, uiState: LoyaltyState) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .borderedContainer()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.multiplier),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = AppTheme.colors.primary
        )
        Spacer(Modifier.width(4.dp))
        Column(modifier = Modifier.wrapContentHeight()) {
            // The count is formatted before it goes into the string, so a pointsEarn of 1500 shows
            // as "1,500". The explicit `color` argument takes precedence over the color set inside
            // `style`.
            Text(
                text = stringResource(
                    id = R.string.card_points,
                    NumberFormat.getNumberInstance(Locale.US).format(uiState.pointsEarn)
                ),
                color = AppTheme.colors.secondary,
                style = AppTheme.typography.label.copy(color = AppTheme.colors.muted).copy(
                    textDecoration = TextDecoration.LineThrough
                )
            )
            Spacer(Modifier.height(1.dp))
            Text(
                text = stringResource(
                    id = R.string.card_points,
                    NumberFormat.getNumberInstance(Locale.US).format(uiState.pointsEarnWithMultiplier)
                ),
                color = AppTheme.colors.primary,
                style = AppTheme.typography.caption
            )
        }
        // The weighted spacer takes all width the icon and the point column leave, which pushes
        // the review label to the row's end.
        Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(R.string.review_rewards),
            color = AppTheme.colors.tertiary,
            maxLines = 2,
            style = AppTheme.typography.body.copy(
                textAlign = TextAlign.End
            )
        )
    }
}

/**
 * Chooses the burn card by provider. `payOrigin` is used only by the DT card, and `checked` and
 * `onCheckedChanged` only by the OC card. A null state gives a null provider, and that falls into
 * the `else` branch and draws nothing, as does any other provider.
 */
@Composable
fun LoyaltyBurnView(
    modifier: Modifier = Modifier,
    state: LoyaltyState?,
    payOrigin: PayOrigin,
    checked: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
) {
    when (state?.provider) {
        LoyaltyProvider.OC -> LoyaltyBurnOcView(modifier, state, checked, onCheckedChanged)
        LoyaltyProvider.DT -> LoyaltyBurnDtView(modifier, state, payOrigin)
        else -> Unit
    }
}


/**
 * Chooses which earn card to draw, if any.
 */
@Composable
fun LoyaltyEarnView(modifier: Modifier = Modifier, state: LoyaltyState?) {
    // Shadows the parameter with a non-null value; returning early from a composable simply emits
    // no UI.
    val state = state ?: return
    // Zero or negative earnings draw no card at all, whatever hasMultiplier is.
    if (state.pointsEarn > 0) {
        if (state.hasMultiplier) {
            LoyaltyMultiplierEarnView(modifier, state)
        } else {
            LoyaltySimpleEarnView(modifier, state)
        }
    }
}

/**
 * A filled card with the dollar discount and the points it costs on one row, then a message chosen
 * by where the payment started.
 */
@Composable
fun LoyaltyBurnDtView(
    modifier: Modifier = Modifier,
    state: LoyaltyState?,
    payOrigin: PayOrigin
) {
    val state = state ?: return
    // This `if` has no braces, so it guards the whole Column: with no positive discount the card
    // is not drawn at all.
    if (state.centsDiscount > 0)
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .filledContainer(AppTheme.colors.surfaceVariant)
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = 8.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.prize),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 8.dp),
                    tint = AppTheme.colors.accent
                )
                // The amount comes from the cents value: a centsDiscount of 250 shows as "$2.50".
                Text(
                    text = state.centsDiscount.withDollarFromCents(),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 4.dp),
                    color = AppTheme.colors.accent,
                    style = AppTheme.typography.caption
                )


                // The point cost is shown only when above zero. Its fillMaxWidth together with End
                // alignment places it flush right in the space after the amount.
                if (state.pointsBurn > 0) {
                    Text(
                        text = stringResource(
                            id = R.string.burn_points,
                            NumberFormat.getNumberInstance(Locale.US).format(state.pointsBurn)
                        ),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .fillMaxWidth(),
                        color = AppTheme.colors.secondary,
                        style = AppTheme.typography.body.toBold().copy(
                            textAlign = TextAlign.End,
                        )
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.Start)
            ) {
                // PAY_AT_PUMP gets its own message, and every other PayOrigin shares the generic
                // one. The string is read as an annotated resource, so styled spans in it are
                // kept.
                Text(
                    text = annotatedStringResource(
                        when (payOrigin) {
                            PayOrigin.PAY_AT_PUMP -> R.string.card_message_dt_pap
                            else -> R.string.card_message_dt
                        }
                    ),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = AppTheme.colors.secondary,
                    style = AppTheme.typography.body
                )
            }
        }
}


/**
 * A centered one-line earn card used when no multiplier applies. The count is formatted with US
 * grouping, so 12000 becomes "12,000".
 */
@Composable
fun LoyaltySimpleEarnView(modifier: Modifier = Modifier, uiState: LoyaltyState) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .borderedContainer()
            .contentPadding(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = annotatedStringResourceWithSize(
                R.string.card_points_earned,
                NumberFormat.getNumberInstance(Locale.US).format(uiState.pointsEarn),
                fontSize = 12.8.sp
            ),
            color = AppTheme.colors.tertiary,
            style = AppTheme.typography.body.copy(
                textAlign = TextAlign.Center,
            )
        )
    }
}

/**
 * A burn card with a switch to spend points on a voucher. The condition `checked ||
 * isVoucherPurchased` is tested separately for the background, the icon tint and the amount color,
 * so all three change together once the user opts in or the voucher is bought.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LoyaltyBurnOcView(
    modifier: Modifier = Modifier,
    state: LoyaltyState?,
    checked: Boolean,
    onCheckedChanged: (Boolean) -> Unit
) {
    val state = state ?: return
    // Without a positive discount the card draws nothing, even if a voucher is marked as available
    // or purchased.
    if (state.centsDiscount > 0) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .filledContainer(if (checked || state.isVoucherPurchased) AppTheme.colors.surfaceVariant else AppTheme.colors.surface)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.prize),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 8.dp),
                tint = if (checked || state.isVoucherPurchased) AppTheme.colors.accent else AppTheme.colors.secondary
            )
            // FlowRow lets the trailing checkmark or point cost wrap below the amount when the row
            // is narrow. Its weight gives it the width left over after the prize icon and the
            // switch.
            FlowRow(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = state.centsDiscount.withDollarFromCents(),
                        color = if (checked || state.isVoucherPurchased) AppTheme.colors.accent else AppTheme.colors.secondary,
                        style = AppTheme.typography.caption
                    )
                    // The subtitle switches to the "applied" text once the voucher is purchased.
                    Text(
                        text = stringResource(if (state.isVoucherPurchased) R.string.card_applied else R.string.reward_available),
                        color = AppTheme.colors.secondary,
                        style = AppTheme.typography.body
                    )
                }
                // A purchased voucher shows the checkmark, and this branch wins over
                // isVoucherAvailable, so the point cost is hidden once the voucher is bought.
                if (state.isVoucherPurchased) {
                    Icon(
                        painter = painterResource(R.drawable.checkmark_big),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = 8.dp),
                        tint = AppTheme.colors.accent
                    )
                } else if (state.isVoucherAvailable) {
                    Text(
                        text = stringResource(
                            id = R.string.burn_points,
                            NumberFormat.getNumberInstance(Locale.US).format(state.pointsBurn)
                        ),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = 12.dp),
                        color = AppTheme.colors.secondary,
                        style = AppTheme.typography.body.toBold()
                    )
                }
            }
            // The switch depends only on isVoucherAvailable and not on isVoucherPurchased. A state
            // with both true shows the checkmark and the switch together.
            if (state.isVoucherAvailable) {
                Switch(
                    checked = checked,
                    onCheckedChange = onCheckedChanged,
                    colors = switchColors()
                )
            }
        }
    }
}

// A discount in cents as dollars, as the loyalty texts show it: 10 gives "$0.10".
private fun Int.withDollarFromCents(): String = NumberFormat.getCurrencyInstance(Locale.US).format(this / 100.0)
