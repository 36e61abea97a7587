/*
 * Draws a grey, shimmering skeleton of a receipt screen, laid out in the same sections as a
 * receipt. ReceiptPlaceholder builds one scrolling column and one Shimmer, and it passes that
 * Shimmer to every bar so that all bars animate together. The three row helpers each draw 16dp
 * bars, sized either by a width fraction or by Row weights. From the state, only loyaltyProvider
 * is read. Many bar lengths come from Random during composition and are not remembered, so a
 * recomposition can give new lengths.
 */
package com.fenbenix.chevron.feature.pay.receipt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.pay.ReceiptUIState
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.DividerList
import com.fenbenix.chevron.utils.compose.filledContainer
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

import kotlin.random.Random

import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun ReceiptPlaceholder(uiState: ReceiptUIState) {
    // The shimmer is bounded by the window and shared by every bar, so a single highlight sweeps
    // across all rows instead of each bar running its own animation.
    val shimmerInstance = rememberShimmer(shimmerBounds = ShimmerBounds.Window)
    // The scroll modifier comes before the 24dp horizontal padding, so the whole skeleton scrolls
    // while its content stays inset from both edges.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp),
        Arrangement.Top,
        Alignment.Start
    ) {
        Row(
            Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon gets the same shimmer and placeholder tint as the bars, so it reads as a
            // grey block rather than a real icon.
            Icon(
                painter = painterResource(id = R.drawable.ic_location),
                contentDescription = null,
                modifier = Modifier.shimmer(shimmerInstance),
                tint = AppTheme.colors.placeholder
            )

            Column(
                modifier = Modifier.padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The two stacked bars beside the icon stand in for two lines of text.
                repeat(2) {
                    OnePlaceholderItemRow(
                        shimmer = shimmerInstance,
                        modifier = Modifier.padding(vertical = 2.dp),
                        widthFraction = (Random.nextFloat() * 0.5f) + 0.4f
                    )
                }
            }
        }

        // The 24dp top padding comes before filledContainer and the 16dp padding comes after it,
        // so the fill sits between the outer gap and the inner inset.
        Column(
            Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .filledContainer(AppTheme.colors.placeholder)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_car),
                    contentDescription = null,
                    modifier = Modifier.shimmer(shimmerInstance),
                    tint = AppTheme.colors.placeholder
                )

                Column(
                    modifier = Modifier.padding(start = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    repeat(2) {
                        OnePlaceholderItemRow(
                            shimmer = shimmerInstance,
                            modifier = Modifier.padding(vertical = 2.dp),
                            widthFraction = (Random.nextFloat() * 0.5f) + 0.4f
                        )
                    }
                }
            }
        }

        // The loyalty block is only drawn when the provider is anything other than NONE. The
        // preview uses OC, so the block appears there.
        if (uiState.loyaltyProvider != LoyaltyProvider.NONE) {
            Column(
                Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .filledContainer(AppTheme.colors.placeholder)
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // firstWeight lies in [0.3, 0.6) and the second bar takes 0.15, so the spacer
                // always keeps a positive weight. For example, 0.45 leaves 1 − 0.45 − 0.15 = 0.4
                // for the gap.
                repeat(4) {
                    TwoPlaceholderItemsRow(
                        shimmer = shimmerInstance,
                        modifier = Modifier.padding(top = 8.dp),
                        firstWeight = (Random.nextFloat() * 0.3f) + 0.3f,
                        secondWeight = 0.15f
                    )
                }
            }
        }
        // These fixed weights leave 0.2 of the row for the gap between the two bars.
        TwoPlaceholderItemsRow(
            shimmer = shimmerInstance,
            modifier = Modifier.padding(top = 24.dp),
            firstWeight = 0.3f,
            secondWeight = 0.5f
        )
        DividerList(Modifier.padding(top = 16.dp).fillMaxWidth())
        OnePlaceholderItemRow(
            shimmer = shimmerInstance,
            modifier = Modifier.padding(top = 24.dp),
            widthFraction = 0.5f,
        )
        // firstWeight lies in [0.1, 0.3), which gives short labels with a right-hand bar of 0.15.
        repeat(4) {
            TwoPlaceholderItemsRow(
                shimmer = shimmerInstance,
                modifier = Modifier.padding(top = 8.dp),
                firstWeight = (Random.nextFloat() * 0.2f) + 0.1f,
                secondWeight = 0.15f
            )
        }

        DividerList(Modifier.padding(top = 16.dp, bottom = 8.dp).fillMaxWidth())

        repeat(4) {
            TwoPlaceholderItemsRow(
                shimmer = shimmerInstance,
                modifier = Modifier.padding(top = 8.dp),
                firstWeight = (Random.nextFloat() * 0.2f) + 0.1f,
                secondWeight = 0.15f
            )
        }

        // The two bars here are 24dp tall, taller than the 16dp rows above. SpaceBetween pushes
        // the 0.2-width bar to the right edge.
        Row(
            Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.3f)
                    .height(24.dp)
                    .shimmer(shimmerInstance)
                    .filledContainer(AppTheme.colors.placeholder)
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.2f)
                    .height(24.dp)
                    .shimmer(shimmerInstance)
                    .filledContainer(AppTheme.colors.placeholder)
            )
        }

        Column(
            Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .filledContainer(AppTheme.colors.placeholder)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Eleven rows of paired bars fill the bottom card.
            repeat(11) {
                RawReceiptPlaceholderItemsRow(
                    shimmer = shimmerInstance,
                    modifier = Modifier.padding(top = 8.dp),
                    firstWeight = (Random.nextFloat() * 0.15f) + 0.3f,
                    secondWeight = (Random.nextFloat() * 0.15f) + 0.3f
                )
            }
        }
    }
}

/**
 * Places one bar at the start and one at the end, with a spacer taking the leftover weight.
 * Because the three weights add up to 1, each bar's weight equals its share of the row width.
 * Compose requires every weight to be above zero, so firstWeight + secondWeight must stay below 1.
 */
@Composable
fun TwoPlaceholderItemsRow(
    modifier: Modifier = Modifier,
    firstWeight: Float,
    secondWeight: Float,
    shimmer: Shimmer
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier
                .weight(firstWeight)
                .height(16.dp)
                .shimmer(shimmer)
                .filledContainer(AppTheme.colors.placeholder)
        )

        // The spacer's weight is whatever the two bars leave. For example, weights of 0.3 and 0.5
        // give 0.2.
        Spacer(modifier = Modifier.weight(1f - firstWeight - secondWeight))

        Box(
            modifier = Modifier
                .weight(secondWeight)
                .height(16.dp)
                .shimmer(shimmer)
                .filledContainer(AppTheme.colors.placeholder)
        )
    }
}

/**
 * Draws a single bar covering widthFraction of the row width. With only one child, SpaceBetween
 * leaves it at the start.
 */
@Composable
fun OnePlaceholderItemRow(
    modifier: Modifier = Modifier,
    widthFraction: Float,
    shimmer: Shimmer
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = widthFraction)
                .height(16.dp)
                .shimmer(shimmer)
                .filledContainer(AppTheme.colors.placeholder)
        )
    }
}

/**
 * Draws two bars side by side at the start of the row, with the spacer after them instead of
 * between them. The trailing spacer gets 1 minus both weights, so the two weights must sum to less
 * than 1.
 */
@Composable
fun RawReceiptPlaceholderItemsRow(
    modifier: Modifier = Modifier,
    firstWeight: Float,
    secondWeight: Float,
    shimmer: Shimmer
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier
                .weight(firstWeight)
                .height(16.dp)
                .shimmer(shimmer)
                .filledContainer(AppTheme.colors.placeholder)
        )

        Box(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(secondWeight)
                .height(16.dp)
                .shimmer(shimmer)
                .filledContainer(AppTheme.colors.placeholder)
        )

        // For example, weights of 0.35 and 0.4 leave 0.25 of the width empty at the end of the
        // row.
        Spacer(modifier = Modifier.weight(1f - firstWeight - secondWeight))
    }
}

/**
 * The preview passes a null receipt with the OC provider, so it shows the optional loyalty block
 * along with the rest of the skeleton.
 */
@Preview
@Composable
fun ReceiptPlaceholderPreview() {
    ReceiptPlaceholder(
        ReceiptUIState(
            receipt = null,
            loyaltyProvider = LoyaltyProvider.OC,
            isLoyaltyEnabledFlow = MutableStateFlow(true),
            isModal = false,
            isOpenedFromPush = false,
        )
    )
}
