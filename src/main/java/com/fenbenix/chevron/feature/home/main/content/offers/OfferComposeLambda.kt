/*
 * Renders the badge content and image placeholder for offer cards in Jetpack Compose, through one
 * Function3 that the composition calls with a receiver, the Composer and a changed bitmask. The
 * integer fixed at construction sends each call into one of three branches. The first two emit UI
 * and return Unit; the third emits nothing and returns a Modifier built on the receiver. Each
 * branch that runs its body wraps it in optional trace events and opens and closes replace groups
 * in matching pairs, so the Composer's group stack stays balanced whichever conditions hold.
 */
package com.fenbenix.chevron.feature.home.main.content.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.common.OfferListItemRetailerView
import com.fenbenix.chevron.feature.common.OfferListItemSpendView
import com.fenbenix.chevron.model.offer.Offer
import com.fenbenix.chevron.model.offer.getUiRetailer
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.placeholderContainer
import com.fenbenix.chevron.utils.compose.white12Regular

import java.text.NumberFormat
import java.util.Locale

import kotlin.jvm.functions.Function3

/**
 * Composable lambdas for offer items; [labelValuesDataClassName] selects the variant:
 * 0 - wheel game item badges, 1 - offers list item badges, anything else - the image placeholder modifier.
 */
class OfferComposeLambda(
    @JvmField val offer: Offer,
    @JvmField val labelValuesDataClassName: Int
) : Function3<Any, Composer, Int, Any> {
    /**
     * Variants 0 and 1 ignore the receiver and fall through to the final return Unit. The fallback
     * casts the receiver to Modifier, so a receiver of any other type throws ClassCastException
     * there.
     */
    override fun invoke(receiver: Any, composer: Composer, changed: Int): Any {
        when (labelValuesDataClassName) {
            0 -> {
                // The body is skipped only when masking changed with 0x11 gives exactly 0x10 and
                // the composer permits skipping. For example, changed = 0x10 gives 0x10, so the
                // earlier output is kept via skipToGroupEnd. changed = 0x11 sets bit 0, the result
                // differs from 0x10, and the body always runs.
                if (!composer.shouldExecute((changed and 0x11) != 0x10, changed and 1)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Trace events are only recorded while a system trace is active, and each start is
                // matched by the traceEventEnd at the end of the branch.
                if (isTraceInProgress()) traceEventStart(
                    842672554,
                    changed,
                    -1,
                    "com.fenbenix.chevron.feature.home.main.content.offers.HomeOfferWheelGameItemView.<anonymous>.<anonymous> (HomeOfferWheelGameItemView.kt:142)"
                )
                val retailer = offer.retailer.getUiRetailer()
                // Each side of the condition opens a group with its own key, so Compose can tell
                // which branch produced the content. The null side opens an empty group so that
                // the single endReplaceGroup below always has a partner.
                if (retailer == null) composer.startReplaceGroup(-25745288) else {
                    composer.startReplaceGroup(-25745287)
                    OfferListItemRetailerView(
                        retailer = retailer,
                        composer = composer,
                        changed = 0x0
                    )
                }
                composer.endReplaceGroup()
                val cost = offer.redeemData.costInPoints
                // With no cost, an empty group pair is emitted and nothing is drawn.
                if (cost == null) {
                    composer.startReplaceGroup(-25580616)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-25580615)
                    val cost1 = cost.toInt()
                    // A cost that converts to 0 opens an empty group and shows no badge. Both
                    // inner paths are closed by the first of the two endReplaceGroup calls below.
                    if (cost1 == 0) composer.startReplaceGroup(1112853593) else {
                        composer.startReplaceGroup(1119123653)
                        // Lays out the redeem pill and the point cost side by side, 4dp apart. For
                        // a cost of 250, the pill is followed by the points text formatted with
                        // 250.
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.Top,
                            composer = composer,
                            changed = 0x6
                        ) {
                            val modifier = Modifier.background(
                                shape = RoundedCornerShape(50),
                                color = AppTheme.color.main
                            )
                            val padding = 8.dp
                            val padding2 = 2.dp
                            // The pill is the redeem label on a fully rounded main-colour
                            // background, with 8dp of horizontal and 2dp of vertical padding
                            // inside the shape.
                            Text(
                                text = stringResource(id = R.string.general_redeem),
                                modifier = modifier.padding(horizontal = padding, vertical = padding2),
                                color = AppTheme.color.onMain,
                                style = white12Regular(AppTheme.typography.badgeLabel)
                            )
                            Text(
                                text = stringResource(R.string.pref_points_title, cost1),
                                color = AppTheme.color.main,
                                style = AppTheme.typography.rowTitle
                            )
                        }
                    }
                    // The first call closes the zero or non-zero group; the second closes the
                    // non-null cost group opened above.
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) traceEventEnd()
            }

            1 -> {
                if (!composer.shouldExecute((changed and 0x11) != 0x10, changed and 1)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                if (isTraceInProgress()) traceEventStart(
                    521808234,
                    changed,
                    -1,
                    "com.fenbenix.chevron.feature.home.main.content.offers.HomeOffersListItemView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeOffersListItemView.kt:109)"
                )
                val retailer = offer.retailer.getUiRetailer()
                if (retailer == null) composer.startReplaceGroup(1702514794) else {
                    composer.startReplaceGroup(1702514795)
                    OfferListItemRetailerView(
                        retailer = retailer,
                        composer = composer,
                        changed = 0x0
                    )
                }
                composer.endReplaceGroup()
                // Cash rebate offers get a pill in the cash rebate overlay colour; other offers
                // get an empty group.
                if (offer.isCashRebate) {
                    composer.startReplaceGroup(1702728261)
                    val modifier = Modifier.background(
                        shape = RoundedCornerShape(50),
                        color = AppTheme.color.overlayBackgroundCashRebate
                    )
                    val padding = 8.dp
                    val padding2 = 2.dp
                    Text(
                        text = stringResource(id = R.string.single_offer_cash_rebate),
                        modifier = modifier.padding(horizontal = padding, vertical = padding2),
                        color = AppTheme.color.negative,
                        style = white12Regular(AppTheme.typography.badgeLabel)
                    )
                } else {
                    // Several empty paths in this variant share the key 1697740888. Each is opened
                    // and closed in its own position, so the group pairs stay matched.
                    composer.startReplaceGroup(1697740888)
                }
                composer.endReplaceGroup()
                // Multiplier offers take this path instead of the plain points path, never both. A
                // multiplier offer with a null multiplier shows neither badge nor text.
                if (offer.isPointsMultiplierOffer) {
                    composer.startReplaceGroup(-1053425059)
                    val multiplier: Number? = offer.pointMultiplier
                    if (multiplier == null) composer.startReplaceGroup(1703561540) else {
                        composer.startReplaceGroup(1703561541)
                        // The multiplier is truncated to Int before it is passed as the format
                        // argument of the multiplier string.
                        val multiplierValue = multiplier.toInt()
                        HomeOfferListItemEarnBurnBadgeView(100, composer = composer, changed = 6)
                        Text(
                            text = stringResource(R.string.home_offers_new_card_points_multiplier, multiplierValue),
                            color = AppTheme.color.negative,
                            style = AppTheme.typography.rowTitle
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    // Non-multiplier offers show points only when points is non-zero. The count is
                    // grouped with US separators, so 12500 is shown as 12,500.
                    if (offer.points != 0) {
                        composer.startReplaceGroup(1704205659)
                        HomeOfferListItemEarnBurnBadgeView(offer.points, composer = composer, changed = 0)
                        Text(
                            text = stringResource(R.string.pref_points_title, NumberFormat.getNumberInstance(Locale.US).format(offer.points)),
                            color = AppTheme.color.negative,
                            style = AppTheme.typography.rowTitle
                        )
                    } else composer.startReplaceGroup(1697740888)
                    composer.endReplaceGroup()
                }
                // Purchasable offers add the spend view, passing the redeem availability and the
                // raw cost, which may be null.
                if (offer.isPurchasableOffer) {
                    composer.startReplaceGroup(1704698032)
                    OfferListItemSpendView(
                        isAvailable = offer.redeemData.isAvailable,
                        itemCost = offer.redeemData.costInPoints,
                        composer = composer,
                        changed = 0
                    )
                } else composer.startReplaceGroup(1697740888)
                composer.endReplaceGroup()
                if (isTraceInProgress()) traceEventEnd()
            }

            else -> {
                // Unlike the other variants, this one uses the receiver: the placeholder modifier
                // is chained onto it.
                val modifier = receiver as Modifier
                // The whole fallback body runs inside its own replace group and has no skip check,
                // so it recomputes the modifier on every call.
                composer.startReplaceGroup(627271202)
                if (isTraceInProgress()) traceEventStart(
                    627271202,
                    changed,
                    -1,
                    "com.fenbenix.chevron.feature.home.main.content.offers.imagePlaceholder.<anonymous> (HomeOffersPromotionListItemView.kt:144)"
                )
                val padding = 24.dp
                // The placeholder sits 24dp in from both sides and 24dp from the top, fills the
                // remaining width and is 93dp tall.
                val placeholderModifier = Modifier
                    .padding(horizontal = padding)
                    .padding(top = padding)
                    .fillMaxWidth()
                    .height(93.dp)
                // Banners use a translucent placeholder, other offers a solid one
                val color = if (offer.isBanner) {
                    // The colour choice is wrapped in a keyed group per branch, so switching
                    // isBanner swaps groups rather than mixing their state.
                    composer.startReplaceGroup(1512211348)
                    AppTheme.color.onMain.copy(alpha = 0.3f)
                } else {
                    composer.startReplaceGroup(1512212657)
                    AppTheme.color.placeholderBackground
                }
                composer.endReplaceGroup()
                // Because then is called on the receiver, the caller's modifier elements come
                // before the padding, size and placeholder container.
                val result = modifier.then(placeholderModifier.placeholderContainer(color))
                if (isTraceInProgress()) traceEventEnd()
                composer.endReplaceGroup()
                // The built Modifier is returned as Any, and the caller must cast it back before
                // applying it.
                return result
            }
        }
        return Unit
    }
}
