/*
 * Builds the loyalty dialog UI from composable pieces that are drawn inside an
 * AnimatedVisibilityScope. LoyaltyDialogScreen opens that scope and layers an oversized white
 * background box behind a column. The column holds the logo, the banner, a swipeable pager with a
 * dot indicator, and a dismiss button. The helpers are extension functions on
 * AnimatedVisibilityScope, so they can only be called inside such a scope, as LoyaltyDialogScreen
 * does. The background is sized from the current screen configuration, and the pager text comes
 * from string resources chosen by page index.
 */
package com.fenbenix.chevron.feature.loyalty

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import com.fenbenix.chevron.utils.compose.ButtonPrimary
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.LocalBrand

@Composable
fun AnimatedVisibilityScope.dialogBackgroundBox() {
    // Sizes are in dp taken from the configuration. On a 400 by 800 dp screen, the box is 800 dp
    // wide and 200 + 800 = 1000 dp tall.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val screenHeight = LocalConfiguration.current.screenHeightDp

    // The unbounded wrapContentSize lets the box exceed the parent's constraints, so it can be
    // wider than the screen. Fully rounded top corners then give its top edge a dome shape.
    Box(
        modifier = Modifier
            .wrapContentSize(unbounded = true)
            .width((screenWidth * 2).dp)
            .height((screenWidth / 2 + screenHeight).dp)
            .clip(RoundedCornerShape(topStartPercent = 100, topEndPercent = 100))
            .background(Color.White)
    )
}

@Composable
fun AnimatedVisibilityScope.logoIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_logo),
        contentDescription = stringResource(id = R.string.logo_description),
        modifier = Modifier,
        alignment = Alignment.CenterStart,
    )
}

@Composable
fun AnimatedVisibilityScope.bannerImage() {
    Image(
        painter = painterResource(id = R.drawable.ic_firefighter),
        contentDescription = stringResource(id = R.string.logo_description),
        alignment = Alignment.CenterStart,
        contentScale = ContentScale.FillHeight,
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AnimatedVisibilityScope.pagerWithIndicator() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The pager has three pages, matching the 0 to 2 branches below. Any other index falls
        // back to the first page's text.
        val pagerState = rememberPagerState { 3 }

        HorizontalPager(
            state = pagerState
        ) { page ->
            Column(
                Modifier.height(180.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    when (page) {
                        0 -> stringResource(id = R.string.pager_title_text1)
                        1 -> stringResource(id = R.string.pager_title_text2)
                        2 -> stringResource(id = R.string.pager_title_text3)
                        else -> {
                            stringResource(id = R.string.pager_title_text1)
                        }
                    },
                    modifier = Modifier.padding(
                        top = 24.dp,
                        start = 32.dp,
                        end = 32.dp
                    ),
                    color = AppTheme.palette.textPrimary,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = AppTheme.typography.body1
                )

                Text(
                    when (page) {
                        // Only the first description takes a format argument, which is the current
                        // brand's raw value from the LocalBrand composition local.
                        0 -> stringResource(id = R.string.pager_description_text1, LocalBrand.current.rawValue)
                        1 -> stringResource(id = R.string.pager_description_text2)
                        2 -> stringResource(id = R.string.pager_description_text3)
                        else -> stringResource(id = R.string.pager_description_text1, LocalBrand.current.rawValue)
                    },
                    modifier = Modifier.padding(
                        top = 8.dp,
                        start = 32.dp,
                        end = 32.dp
                    ),
                    textAlign = TextAlign.Center
                )
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
        // The indicator reads the same pagerState, so its active dot follows the swipes and its
        // dot count matches the three pages.
        HorizontalPagerIndicator(
            pagerState,
            pageCount = pagerState.pageCount,
            activeColor = AppTheme.palette.activeColor,
            inactiveColor = AppTheme.palette.inactiveColor,
        )

    }
}

/**
 * The loyalty transition dialog: the white arc behind the logo, the banner, the three-page pager
 * and a button that closes it.
 */
@Composable
fun LoyaltyDialogScreen(onDismiss: () -> Unit) {
    // Visibility is fixed to true, so the content is always shown. The block supplies the
    // AnimatedVisibilityScope receiver that the helper composables need.
    AnimatedVisibility(visible = true) {
        // Children of the Box are drawn in order, so the background box sits behind the column.
        // Both are aligned to the top centre.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            dialogBackgroundBox()
            Column(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                logoIcon()
                bannerImage()
                pagerWithIndicator()
                Spacer(modifier = Modifier.height(24.dp))
                // Clicking forwards to onDismiss; closing the dialog is left to the caller.
                ButtonPrimary(modifier = Modifier.fillMaxWidth(), textRes = R.string.loyalty_dialog_dismiss) { onDismiss() }
            }
        }
    }
}
