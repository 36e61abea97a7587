/*
 * Renders a rewards card: RewardsView shows nothing unless a loyalty provider is set and at least
 * four steps exist, and otherwise wraps the card content in a themed Card. ProgressLine draws a
 * pill-shaped track, a gradient fill proportional to the user's points, a dot and two text labels
 * per reward step, and a bitmap marker at the current position. The two bottom sections choose the
 * text under the bar, one from a purchased rollback voucher and the other from the member state
 * and how the points compare with the step thresholds. Every cent amount of 100 or more is divided
 * by 100 before formatting; smaller amounts are passed unchanged to a separate cents string.
 */
package com.fenbenix.chevron.feature.home.rewards

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.LoyaltyMemberState
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.Rewards
import com.fenbenix.chevron.model.RewardsStep
import com.fenbenix.chevron.model.regularSteps
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.caption
import com.fenbenix.chevron.utils.compose.cardColor
import com.fenbenix.chevron.utils.compose.cardContentPadding
import com.fenbenix.chevron.utils.compose.defaultCardElevation
import com.fenbenix.chevron.utils.compose.cardSurface
import com.fenbenix.chevron.utils.compose.toSemiBold
import com.fenbenix.chevron.utils.compose.tintedCardSurface
import java.text.NumberFormat
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

private val ExtraLargeSpacing = 28.dp
/**
 * Label offset above the bar's centre line in ProgressLine; together with ExtraLargeSpacing below,
 * it sets how much vertical room the labels need.
 */
private val LargeSpacing = 22.dp
/**
 * Used as the radius of each step dot, so a dot is 12dp across, three times the 4dp bar height.
 */
private val SmallSpacing = 6.dp
private val CornerRadius = 8.dp
private val CardPadding = 16.dp

/**
 * Five steps, ascending in both constructor values, with the second value one tenth of the first
 * in each.
 */
private val defaultSteps = listOf(
    RewardsStep(50, 5),
    RewardsStep(100, 10),
    RewardsStep(250, 25),
    RewardsStep(500, 50),
    RewardsStep(1000, 100),
)

/// A card that shows the user's rewards progress.
///
/// Nothing is shown when there is no loyalty provider or fewer than four reward steps.
@Composable
fun RewardsView(
    modifier: Modifier = Modifier,
    rewards: Rewards,
    onClick: (rewards: Rewards) -> Unit = {},
) {
    // Both checks use the raw step list, so a list of exactly four steps passes here.
    if (rewards.loyaltyProvider == LoyaltyProvider.NONE ||
        rewards.steps.size < 4
    ) {
        return
    }
    Card(
        modifier = modifier.fillMaxWidth().padding(horizontal = CardPadding),
        shape = RoundedCornerShape(CornerRadius),
        colors = cardColor(),
        elevation = defaultCardElevation(),
    ) {
        // The same click callback is forwarded unchanged; the card itself sets no click handler.
        RewardsViewCardContent(
            modifier = modifier,
            rewards = rewards,
            onClick = onClick,
        )
    }
}

/**
 * Lays out the progress bar in a 90dp-tall column; the 4dp line sits centred, which leaves room
 * for labels drawn 22dp above and 28dp below its centre. The bar counts as active only when the
 * member state is OK; any other state draws it in track colours.
 */
@Composable
private fun RewardsProgressSection(uiState: Rewards) {
    Column(
        modifier = Modifier.fillMaxWidth().height(90.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        ProgressLine(points = uiState.pts,
            steps = uiState.steps.toImmutableList(),
            isActive = uiState.memberState == com.fenbenix.chevron.model.LoyaltyMemberState.OK)
    }
}

/**
 * Bottom text for the voucher variant: with a purchased rollback voucher it shows the active
 * discount and an applied note, otherwise it shows a prompt to claim savings and add the rollback.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun RewardsOCBottomSection(
    modifier: Modifier = Modifier,
    rewards: Rewards,
) {
    val rollbackVoucher = rewards.fuelRollbackVoucher
    // A null voucher and an unpurchased voucher both fall through to the claim prompt below.
    if (rollbackVoucher != null && rollbackVoucher.isPurchased) {
        val cardModifier = modifier
            .fillMaxWidth()
            .tintedCardSurface(AppTheme.colors.cardBackground)
            .cardSurface()

        Row(
            modifier = cardModifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.shell_discount_icon),
                contentDescription = null,
                tint = AppTheme.colors.textPrimary,
                modifier = Modifier.padding(end = 2.dp)
            )
            // The discount is in cents; at 100 or more it is shown in whole units, so 250 is
            // passed as 2.5, while 75 is passed as 75.0 to the cents string.
            Text(
                text = if (rollbackVoucher.activeDiscount >= 100) {
                    stringResource(
                        R.string.rewards_bottom_decorated_amount_VOLT,
                        rollbackVoucher.activeDiscount.toFloat() / 100
                    )
                } else {
                    stringResource(
                        R.string.rewards_bottom_decorated_amount_VOLT_cents,
                        rollbackVoucher.activeDiscount.toFloat()
                    )
                },
                style = AppTheme.typography.body.toSemiBold(),
                color = AppTheme.colors.textPrimary,
                modifier = Modifier.padding(end = 4.dp),
            )
            Text(
                text = stringResource(R.string.rewards_applied),
                style = AppTheme.typography.body.toSemiBold(),
                color = AppTheme.colors.highlight,
            )
        }
        // Returning here keeps the claim prompt from being drawn under the applied discount.
        return
    }
    // This branch builds its modifier from a fresh Modifier, so the caller's modifier only affects
    // the voucher branch.
    val cardModifier = Modifier.fillMaxWidth().cardContentPadding().cardSurface()
    // FlowRow lets the four text pieces wrap onto further lines on narrow widths while staying
    // centred.
    FlowRow(
        modifier = cardModifier,
        horizontalArrangement = Arrangement.Center,
        verticalArrangement = Arrangement.Center
    ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_error),
                    contentDescription = null,
                    tint = AppTheme.colors.accent
                )
                Text(
                    modifier = Modifier.padding(end = 4.dp),
                    text = stringResource(R.string.did_not_save_yesterday_header),
                    style = AppTheme.typography.body.caption(),
                    color = AppTheme.colors.accent
                )
            }
            Text(
                text = stringResource(R.string.claim_your_savings),
                style = AppTheme.typography.body.toSemiBold(),
                color = AppTheme.colors.highlight,
                modifier = Modifier.padding(end = 4.dp),
            )
            Text(
                text = stringResource(R.string.rewards_list_header_moneyoff),
                style = AppTheme.typography.body.caption(),
                color = AppTheme.colors.secondaryText,
                modifier = Modifier.padding(end = 4.dp),
            )
            Text(
                text = stringResource(R.string.add_fuel_rollback),
                style = AppTheme.typography.body.toSemiBold(),
                color = AppTheme.colors.highlight,
            )

    }

}

/**
 * Bottom text for the tier variant, chosen first by member state and then by points against the
 * step thresholds: max discount reached, no points, between tiers, or below the first tier.
 * Members whose state is not OK get a no-service message instead.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun RewardsDTBottomSection(
    modifier: Modifier = Modifier,
    rewards: Rewards,
) {
    val cardModifier = modifier.fillMaxWidth().cardContentPadding().cardSurface()
    Column(modifier = cardModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        if (rewards.memberState == LoyaltyMemberState.OK) {
            // Sorting by discount makes last() the step with the largest discount, whatever order
            // the steps arrive in.
            val sortedSteps = rewards.steps.sortedBy { it.centsPerGallon }

            // The max-discount banner needs more than four steps, so a list of exactly four always
            // goes to the tier logic below, even when the points cover every step.
            if (sortedSteps.size > 4 && rewards.pts >= sortedSteps.last().pts)
            {
                FlowRow(
                    horizontalArrangement = Arrangement.Center,
                    verticalArrangement = Arrangement.Center,
                ) {
                    Text(
                        text = stringResource(R.string.max_discount_redeemed_header),
                        style = AppTheme.typography.body.toSemiBold(),
                        color = AppTheme.colors.highlight,
                        modifier = Modifier.padding(end = 4.dp),
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.shell_discount_icon),
                            contentDescription = null,
                            tint = AppTheme.colors.textPrimary,
                            modifier = Modifier.padding(end = 2.dp),
                        )
                        Text(
                            text = moneyOffPerGallon(
                                sortedSteps.last().centsPerGallon
                            ),
                            style = AppTheme.typography.body.caption(),
                            color = AppTheme.colors.textPrimary,
                            modifier = Modifier.padding(end = 4.dp),
                        )
                    }
                    Text(
                        text = stringResource(R.string.max_discount_applied),
                        style = AppTheme.typography.body.toSemiBold(),
                        color = AppTheme.colors.highlight,
                    )
                }
            } else {
                // Initialize with default values
                var userSummaryTitle: String = stringResource(R.string.did_not_save_yesterday_header)
                // Every branch below reassigns all four strings except the top tier, which keeps
                // nothing of these defaults but clears the title.
                var userSummarySubtitle: String = stringResource(R.string.claim_your_savings)
                var decoratedTextTitle: String = stringResource(R.string.rewards_list_header_moneyoff)
                var decoratedTextSubtitle: String = stringResource(R.string.add_fuel_rollback)
                // Constant true, so only the emptiness of decoratedTextSubtitle decides whether
                // that text is drawn.
                val shouldUseStringTemplates: Boolean = true
                // Decides whether the discount icon precedes the decorated title; only the
                // zero-points case leaves it off.
                var shouldShowShellVolts: Boolean = false

                // The tier logic reads steps[0] and last() from this list, so it relies on the
                // list being non-empty and ordered by ascending points.
                val steps = regularSteps(rewards.steps)
                // Zero points shows the same claim-your-savings prompt as the defaults.
                if (rewards.pts == 0) {
                    userSummaryTitle = stringResource(R.string.did_not_save_yesterday_header)
                    userSummarySubtitle = stringResource(R.string.claim_your_savings)
                    decoratedTextTitle = stringResource(R.string.rewards_list_header_moneyoff)
                    decoratedTextSubtitle = stringResource(R.string.add_fuel_rollback)
                } else if (rewards.pts >= steps.last().pts) {
                    shouldShowShellVolts = true

                    // An empty title suppresses the error-icon row further down, leaving only the
                    // current-discount text.
                    userSummarySubtitle = stringResource(R.string.you_are_currently_getting)
                    decoratedTextTitle = moneyOffPerGallon(
                        steps.last().centsPerGallon
                    )
                    decoratedTextSubtitle = stringResource(R.string.you_qualify_for_the_max_discount)
                    userSummaryTitle = ""
                } else if (rewards.pts >= steps[0].pts) {

                    // This branch is reached only when the points are at least the first step's
                    // points and below the last step's points.
                    userSummarySubtitle = stringResource(R.string.rewards_valid_until_Saturday)
                    // Scanning down from the top finds the highest step already reached. For steps
                    // at 100, 250, 500 and 1000 with 300 points, indices 3 and 2 are skipped,
                    // index 1 matches, and index moves to 2, giving 200 points to the next tier
                    // and that step's discount.
                    var index = steps.lastIndex

                    // Find the highest reached step; the next one is the upcoming tier
                    while (0 <= index) {
                        if (rewards.pts < steps[index].pts) {
                            index--
                            continue
                        }
                        // Because the points are below the last step here, the matched index is
                        // below lastIndex and index + 1 stays in range.
                        index++
                        userSummaryTitle = stringResource(
                            R.string.points_to_next_tier,
                            NumberFormat.getNumberInstance(Locale.US).format(
                                steps[index].pts - rewards.pts
                            )
                        )
                        decoratedTextTitle = moneyOffPerGallon(
                            steps[index].centsPerGallon
                        )
                        break
                    }
                    shouldShowShellVolts = true
                    // Clearing the subtitle hides the trailing highlighted text, since only
                    // non-empty subtitles are drawn.
                    decoratedTextSubtitle = ""
                } else {
                    // Reached for points below the first step, which includes negative points
                    // since only zero is handled separately; the gap to the first step is shown,
                    // so 30 points against a first step of 50 reads 20.
                    userSummarySubtitle = stringResource(R.string.rewards_valid_until_Saturday)
                    userSummaryTitle = stringResource(
                        R.string.points_to_next_tier,
                        NumberFormat.getNumberInstance(Locale.US).format(
                            steps[0].pts - rewards.pts
                        )
                    )
                    decoratedTextTitle = moneyOffPerGallon(steps[0].centsPerGallon)
                    shouldShowShellVolts = true
                    decoratedTextSubtitle = ""
                }

                FlowRow(
                    horizontalArrangement = Arrangement.Center,
                    verticalArrangement = Arrangement.Center,
                ) {
                    // The error icon and title appear together, so emptying the title also removes
                    // the icon.
                    if (userSummaryTitle.isNotEmpty()) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_error),
                                contentDescription = null,
                                tint = AppTheme.colors.accent
                            )
                            Text(
                                text = userSummaryTitle,
                                style = AppTheme.typography.body.caption(),
                                color = AppTheme.colors.accent,
                                modifier = Modifier.padding(end = 4.dp),
                            )
                        }
                    }
                    Text(
                        text = userSummarySubtitle,
                        style = AppTheme.typography.body.toSemiBold(),
                        color = AppTheme.colors.highlight,
                        modifier = Modifier.padding(end = 4.dp),
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (shouldShowShellVolts) {
                            Icon(
                                painter = painterResource(R.drawable.shell_discount_icon),
                                contentDescription = null,
                                tint = AppTheme.colors.secondaryText,
                                modifier = Modifier.padding(end = 2.dp),
                            )
                        }

                        Text(
                            text = decoratedTextTitle,
                            style = AppTheme.typography.body.caption(),
                            color = AppTheme.colors.secondaryText,
                            modifier = Modifier.padding(end = 4.dp),
                        )
                    }
                    if (decoratedTextSubtitle.isNotEmpty() && shouldUseStringTemplates) {
                        Text(
                            text = decoratedTextSubtitle,
                            style = AppTheme.typography.body.toSemiBold(),
                            color = AppTheme.colors.highlight,
                        )
                    }
                }
            }
        } else {
            // Any member state other than OK ends up here, regardless of points or steps.
            Row(
                horizontalArrangement = Arrangement.Start,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_accessibility),
                    contentDescription = null,
                    tint = AppTheme.colors.accent
                )
                Text(
                    text = stringResource(R.string.you_do_not_have_service),
                    style = AppTheme.typography.body.toSemiBold(),
                    color = AppTheme.colors.accent,
                    modifier = Modifier.padding(end = 4.dp),
                )
            }
        }
    }
}

/**
 * Formats a per-gallon discount with the BACK string pair: 150 cents is passed as 1.5 to the
 * whole-unit string, and 45 cents as 45.0 to the cents string.
 */
@Composable
private fun moneyOffPerGallon(centsPerGallon: Int): String {
    return if (centsPerGallon >= 100)
        stringResource(R.string.rewards_money_off_BACK_gallon, centsPerGallon.toFloat() / 100)
    else
        stringResource(R.string.rewards_money_off_BACK_gallon_cents, centsPerGallon.toFloat())
}

/**
 * Same 100-cent threshold and division as moneyOffPerGallon, but with the FRONT string pair.
 */
@Composable
private fun moneyPerGallonOff(centsPerGallon: Int): String {
    return if (centsPerGallon >= 100)
        stringResource(R.string.rewards_money_off_FRONT_gallon, centsPerGallon.toFloat() / 100)
    else
        stringResource(R.string.rewards_money_off_FRONT_gallon_cents, centsPerGallon.toFloat())
}

/**
 * Draws the progress bar inside a 4dp Row whose background is the rounded track. The Canvas fills
 * that row, so size.height equals the bar height, and every x position is scaled against the last
 * regular step's points.
 */
@Composable
private fun ProgressLine(
    modifier: Modifier = Modifier,
    points: Int,
    steps: ImmutableList<RewardsStep>,
    isActive: Boolean
) {
    // Both the dots and the labels use this list, so stepTexts lines up index by index with the
    // dots drawn in the Canvas.
    val rewardSteps = regularSteps(steps)
    Row(
        modifier = modifier.height(4.dp).background(
            color = AppTheme.colors.track, shape = RoundedCornerShape(50)
        ),
        horizontalArrangement = Arrangement.Start
    ) {
        // Stays null if the drawable cannot be loaded, in which case the current-position marker
        // is simply not drawn.
        var image: ImageBitmap? = null
        ResourcesCompat.getDrawable(
            LocalContext.current.resources,
            R.drawable.ic_round,
            LocalContext.current.theme
        )?.apply {
            image = run {
                // The bitmap takes the drawable's intrinsic size, and setBounds makes the drawable
                // fill the whole bitmap before it is drawn onto it.
                val bitmap = Bitmap.createBitmap(
                    intrinsicWidth,
                    intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvasOne = android.graphics.Canvas(bitmap)
                setBounds(0, 0, canvasOne.width, canvasOne.height)
                draw(canvasOne)
                bitmap
            }.asImageBitmap()
        }

        // Labels and unreached dots share the track colour; when the bar is inactive, the fill and
        // reached dots use it as well, so the whole bar looks like the track.
        val labelColor = AppTheme.colors.track
        val indicatorColor = AppTheme.colors.track
        val progressColor = if (isActive)
            AppTheme.colors.textPrimary
        else
            labelColor

        // The gradient runs from this colour at the left to progressColor at the fill's end.
        val progressStartColor = if (isActive)
            AppTheme.colors.progressActive
        else
            labelColor

        // Each step gets a discount label, with cents of 100 or more divided by 100 as elsewhere,
        // and a points label formatted with US grouping.
        val stepTexts = rewardSteps.map { step ->
            return@map StepText(
                if (step.centsPerGallon >= 100)
                    ((step.centsPerGallon) / 100f).let {
                        stringResource(
                            R.string.rewards_discount_label_amount,
                            it
                        )
                    }
                else
                    stringResource(
                        R.string.rewards_discount_label_amount_cents,
                        (step.centsPerGallon).toFloat()
                    ),
                stringResource(
                    R.string.points_amount_total,
                    NumberFormat.getNumberInstance(Locale.US).format(
                        step.pts
                    )
                )
            )
        }

        // Draws the progress bar with a marker and labels for every reward step
        Canvas(modifier = Modifier.fillMaxSize()) {
            // An empty list leaves only the track from the Row background and avoids calling
            // last() on nothing.
            if (rewardSteps.isEmpty()) return@Canvas
            // Keeping the divisor at least 1 prevents division by zero when the last step has zero
            // points.
            val maxPts = rewardSteps.last().pts.coerceAtLeast(1)
            val centerY = size.height / 2
            // The fill fraction is clamped to 0..1, so points beyond the last step stop at the
            // right edge; 300 points against 1000 on a 600px bar gives x = 180.
            val progressX = size.width * (points.toFloat() / maxPts).coerceIn(0f, 1f)

            // A round cap with stroke width equal to the bar height makes the fill's ends match
            // the pill-shaped track.
            drawLine(
                brush = Brush.horizontalGradient(listOf(progressStartColor, progressColor)),
                start = Offset(0f, centerY),
                end = Offset(progressX, centerY),
                strokeWidth = size.height,
                cap = StrokeCap.Round,
            )

            // A native Paint is needed because the labels are drawn through the platform canvas;
            // CENTER alignment centres each label on its dot's x.
            val labelPaint = android.graphics.Paint().apply {
                isAntiAlias = true
                textAlign = android.graphics.Paint.Align.CENTER
                textSize = 10.sp.toPx()
                color = labelColor.toArgb()
            }

            // Dot positions are not clamped, so they use the same scale as the fill; a step at 500
            // of 1000 on a 600px bar sits at x = 300.
            rewardSteps.forEachIndexed { index, step ->
                val x = size.width * step.pts / maxPts
                drawCircle(
                    color = if (points >= step.pts) progressColor else indicatorColor,
                    radius = SmallSpacing.toPx(),
                    center = Offset(x, centerY),
                )
                // A missing label skips only this step's text; the dot has already been drawn.
                val text = stepTexts.getOrNull(index) ?: return@forEachIndexed
                drawContext.canvas.nativeCanvas.drawText(
                    text.label, x, centerY - LargeSpacing.toPx(), labelPaint
                )
                drawContext.canvas.nativeCanvas.drawText(
                    text.value, x, centerY + ExtraLargeSpacing.toPx(), labelPaint
                )
            }

            // Drawn last so the position marker sits over the fill, the dots and the labels,
            // centred on the fill's end point.
            image?.let {
                drawImage(it, Offset(progressX - it.width / 2f, centerY - it.height / 2f))
            }
        }
    }
}
