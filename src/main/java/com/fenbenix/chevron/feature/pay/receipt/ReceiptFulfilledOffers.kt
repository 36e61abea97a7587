/*
 * Renders the fulfilled-offers section of a receipt as a tappable header that expands into one row
 * per offer. ReceiptFulfilledOffers owns the expanded state, passes it to FulfilledOfferExpandIcon
 * to rotate the chevron, and uses it to decide whether to emit a FulfilledOfferItem for each
 * offer. The header shows a total count derived from every offer's timesApplied. When the caller
 * passes expanded as true, a Lottie animation is laid over the list area.
 */
package com.fenbenix.chevron.feature.pay.receipt

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.ReceiptFulfilledOffer
import com.fenbenix.chevron.model.ReceiptFulfilledOfferType
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.toBold
import java.text.NumberFormat
import java.util.Locale
import kotlin.ranges.coerceAtLeast

/**
 * Draws one offer as a type icon on a rounded tile, an optional multiplier badge, and a column
 * with the title and the points earned. It holds no state, so it redraws purely from the offer
 * passed in.
 */
@Composable
fun FulfilledOfferItem(
    modifier: Modifier = Modifier,
    offer: ReceiptFulfilledOffer,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // TopEnd alignment puts the multiplier badge over the top-right corner of the icon, and
        // the icon's outer 4dp padding leaves a margin at that corner for the badge to sit in.
        Box(contentAlignment = Alignment.TopEnd) {
            // Modifier order matters here: the outer 4dp padding sits outside the tile, the
            // background is painted on the 48dp square, and the inner 12dp padding shrinks the
            // glyph to 24dp (48 minus 2 × 12), centred in the tile.
            Icon(
                painter = painterResource(
                    when (offer.type) {
                        // Because the when is used as an expression, it must cover every
                        // ReceiptFulfilledOfferType, so a new type will not compile until it gets
                        // a drawable here.
                        ReceiptFulfilledOfferType.PETROL -> R.drawable.ic_fuel_pump
                        ReceiptFulfilledOfferType.PRESENT -> R.drawable.ic_present
                        ReceiptFulfilledOfferType.STORE -> R.drawable.ic_shop
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(4.dp)
                    .size(48.dp)
                    .background(
                        AppTheme.colors.level4,
                        RoundedCornerShape(8.dp),
                    )
                    .padding(12.dp),
                tint = AppTheme.colors.level2,
            )
            // The badge appears only for repeated offers: timesApplied 3 shows "x3", while 1 or 0
            // shows nothing.
            if (offer.timesApplied > 1) {
                // The 18dp minimum keeps a one-digit badge round, and longer counts widen it by
                // their text plus 4dp on each side. wrapContentHeight centres the text vertically
                // within the minimum height.
                Text(
                    text = "x${offer.timesApplied}",
                    modifier = Modifier
                        .background(
                            AppTheme.colors.level3,
                            CircleShape
                        )
                        .sizeIn(minWidth = 18.dp, minHeight = 18.dp)
                        .padding(horizontal = 4.dp)
                        .wrapContentHeight(),
                    color = AppTheme.colors.onLevel3,
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.W700)
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Long titles are cut at two lines with an ellipsis, so the row height stays bounded.
            Text(
                text = offer.title,
                color = AppTheme.colors.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.paragraphSmaller
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.token_earned_prefix),
                    modifier = Modifier
                        .background(
                            AppTheme.colors.level1,
                            RoundedCornerShape(10.dp),
                        )
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    style = AppTheme.typography.s
                        .copy(
                            fontWeight = FontWeight.W600,
                        ),
                    color = AppTheme.colors.level3,
                )
                // Points are grouped with US separators whatever the device locale, so 12500 with
                // suffix "pts" renders as "12,500 pts". The text is kept to one line.
                Text(
                    text = "${
                        NumberFormat.getNumberInstance(Locale.US)
                            .format(offer.points)
                    } ${offer.suffix}",
                    color = AppTheme.colors.level3,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.paragraphSmall
                        .copy(
                            fontWeight = FontWeight.W700,
                        ),
                )
            }
        }
    }
}

/**
 * Chevron for the section header, drawn unrotated when expanded and turned 180 degrees when
 * collapsed.
 */
@Composable
fun FulfilledOfferExpandIcon(expanded: Boolean) {
    // Each change of expanded animates the angle over 200 ms instead of snapping. The label only
    // names the animation for tooling.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 0f else 180f,
        animationSpec = tween(
            durationMillis = 200,
            easing = FastOutSlowInEasing,
        ),
        label = "fulfilled offers expand/collapse",
    )
    Icon(
        painter = painterResource(R.drawable.chevron_up_keyboard),
        contentDescription = null,
        modifier = Modifier
            .size(22.dp)
            .padding(start = 4.dp)
            .rotate(rotation),
        tint = AppTheme.colors.level2,
    )
}

/**
 * Header plus collapsible list of fulfilled offers. The expanded argument seeds the tap-toggled
 * state and, separately, decides whether the Lottie overlay is composed at all.
 */
@Composable
fun ReceiptFulfilledOffers(
    modifier: Modifier = Modifier,
    offers: List<ReceiptFulfilledOffer>,
    expanded: Boolean,
) {
    // animateContentSize animates the column's height when offer rows are added or removed on
    // toggle.
    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // Fulfilled offers section is expanded by default if row
        // was set to expanded otherwise it is collapsed
        val expandedState = rememberSaveable { mutableStateOf(expanded) }
        // The remembered interaction source is handed to clickable with a null indication, so the
        // header reacts to taps without drawing a ripple.
        val interactionSource = remember { MutableInteractionSource() }

        // Tapping anywhere on the full-width header flips expandedState. Because that state is
        // remembered without a key, later changes to the expanded parameter do not reset it, and
        // rememberSaveable keeps it across configuration changes.
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = true,
                    onClick = { expandedState.value = !expandedState.value },
                )
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_present),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = AppTheme.colors.level2,
            )
            Text(
                text = stringResource(R.string.title_fulfilled_offers),
                modifier = Modifier.padding(start = 8.dp),
                color = AppTheme.colors.level2,
                style = AppTheme.typography.paragraphSmall,
            )
            FulfilledOfferExpandIcon(expanded = expandedState.value)
            // The weighted spacer takes the leftover width, pushing the count badge to the far end
            // of the header.
            Spacer(Modifier.weight(1f))
            // The sum counts each offer at least once, so timesApplied values 0, 1 and 3 give 1 +
            // 1 + 3 = 5. An empty list shows 0.
            Text(
                text = offers.sumOf { it.timesApplied.coerceAtLeast(1) }.toString(),
                modifier = Modifier
                    .background(
                        AppTheme.colors.level1,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(4.dp)
                    .alignByBaseline(),
                color = AppTheme.colors.level3,
                style = AppTheme.typography.xs.toBold(),
            )
        }

        // ConstraintLayout lets the Lottie animation be pinned to the bounds of the offers column,
        // so it draws on top of the column rather than below it.
        ConstraintLayout {
            val (offersRef, lottieRef) = createRefs()
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.constrainAs(offersRef) {},
            ) {
                // When collapsed, the column stays in the layout but has no children, leaving only
                // the header visible.
                if (expandedState.value) {
                    // Each item gets 12dp of top padding, spacing it from the header or from the
                    // previous item.
                    offers.forEach { fulfilledOffer ->
                        FulfilledOfferItem(
                            modifier = Modifier.padding(top = 12.dp),
                            fulfilledOffer,
                        )
                    }
                }
            }
            // This checks the parameter, not expandedState, so tapping to collapse or expand
            // neither adds nor removes the overlay.
            if (expanded) {
                val composition =
                    rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.points_pop))
                // Declared after the offers column, so it paints over the items. FillBounds
                // stretches the animation to the overlay's size.
                LottieAnimation(
                    composition.value, contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(lottieRef) {
                            // Linking all four edges to the offers column makes the overlay span
                            // exactly the column's area.
                            top.linkTo(offersRef.top)
                            start.linkTo(offersRef.start)
                            end.linkTo(offersRef.end)
                            bottom.linkTo(offersRef.bottom)
                            // fillToConstraints makes the overlay as tall as the offer rows
                            // currently showing, which is no height at all when the list is
                            // collapsed.
                            height = Dimension.fillToConstraints
                        }
                )
            }
        }
    }
}
