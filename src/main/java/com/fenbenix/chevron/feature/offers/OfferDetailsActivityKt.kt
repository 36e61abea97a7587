/*
 * Renders an offer's detail page in Jetpack Compose: a back icon above a scrolling column with the
 * offer's header, text and terms. OfferDetailsScreen measures the available width and hands it to
 * OfferDetailsContent, together with the view model's offer and the view model itself. The content
 * collects the login state from the model's localUserHelper, and that state decides whether the
 * progress ring, the points line and the visits row appear. The header shows either an achievement
 * progress ring or a remote image with a shimmer placeholder. A "learn more" card toggles the
 * terms text and logs an analytics event on each tap.
 */
package com.fenbenix.chevron.feature.offers

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ripple
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil.compose.rememberAsyncImagePainter

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.home.views.achievementProgressRatio
import com.fenbenix.chevron.feature.home.views.hasAchievementProgress
import com.fenbenix.chevron.feature.home.views.hasVisitsRemaining
import com.fenbenix.chevron.model.Aspect
import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.model.getSizedImageUrl
import com.fenbenix.chevron.type.RewardOfferCategory
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.whiteBackgroundCard
import com.fenbenix.chevron.utils.compose.filledContainer
import com.fenbenix.chevron.utils.compose.borderedContainer
import com.valentinilk.shimmer.shimmer

import java.text.NumberFormat
import java.util.Locale

import kotlin.math.floor

@Composable
fun OfferDetailsScreen(viewModel: OfferDetailsViewModel) {
    // BoxWithConstraints is used so that maxWidth, the width this screen actually gets, can be
    // passed down for sizing the header image.
    BoxWithConstraints(Modifier.background(Color.White)) {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
            .statusBarsPadding()
        ) {
            // The back control sits in its own row above the scrolling content, so it stays in
            // place while the offer body scrolls.
            Row(horizontalArrangement = Arrangement.Start) {
                val interactionSource = remember { MutableInteractionSource() }
                // An unbounded ripple with a 20.dp radius draws a circular touch highlight around
                // the icon rather than one clipped to the icon's padded bounds.
                val ripple = ripple(bounded = false, radius = 20.dp)
                val backContentDescription = stringResource(R.string.back)
                Icon(
                    painter = painterResource(id = R.drawable.arrow_back_24),
                    contentDescription = backContentDescription,
                    tint = AppTheme.colors.onSurface,
                    modifier = Modifier
                        .clickable(interactionSource, ripple) {
                            // The back tap delegates to the view model; this screen does not
                            // navigate or finish anything itself.
                            viewModel.requestReset()
                        }
                        .padding(horizontal = 20.dp, vertical = 12.dp)
                )
            }

            // The view model is passed as both the data source and the optional model, which turns
            // on the login-gated sections and the analytics logging inside the content.
            OfferDetailsContent(this@BoxWithConstraints.maxWidth, viewModel.offer, viewModel)
        }
    }
}

@Composable
fun OfferDetailsContent(
    width: Dp, data: OfferData, model: OfferDetailsViewModel? = null,
) {
    // The whole body scrolls vertically, and navigationBarsPadding keeps the last item, such as
    // expanded terms, clear of the system navigation bar.
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top
    ) {
        // With no model, isAuthed is null, so every check of the form isAuthed?.value == true
        // below is false and all logged-in-only sections stay hidden.
        @SuppressLint("FlowOperatorInvokedInComposition", "StateFlowValueCalledInComposition")
        val isAuthed = model?.localUserHelper?.loggedInStateFlow?.collectAsStateWithLifecycle()

        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The header shows one of two things: the progress ring when the user is logged in and
            // the offer reports achievement progress, otherwise the offer image.
            if (isAuthed?.value == true && data.hasAchievementProgress) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The ring is 200.dp with a 20.dp rounded stroke. Rotating it by 180 degrees
                    // moves the start of the filled arc from the top of the circle to the bottom.
                    CircularProgressIndicator(
                        progress = data.achievementProgressRatio,
                        color = AppTheme.colors.primary,
                        trackColor = AppTheme.colors.surfaceVariant,
                        strokeWidth = 20.dp,
                        strokeCap = StrokeCap.Round,
                        modifier = Modifier
                            .size(200.dp)
                            .rotate(180f)
                    )

                    // The trophy icon and the achieved text are stacked in the same centered Box
                    // as the ring, so they are drawn inside the circle.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painter = painterResource(R.drawable
                                .ic_trophy_24),
                            contentDescription = null,
                            tint = AppTheme.colors.primary,
                            modifier = Modifier.size(64.dp)
                        )

                        // Only the current value is floored, and nulls become 0.0. For example, a
                        // current of 2.7 and a max of 5.0 pass 2.0 and 5.0 to the format string.
                        Text(
                            stringResource(
                                R.string.achieved,
                                floor(data.achievementProgressCurrent ?: 0.0),
                                data.achievementProgressMax ?: 0.0
                            ),
                            style = TextStyle().copy(fontSize = 24
                                .sp),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            } else {
                // The pixel width is needed because the sized image URL takes an integer pixel
                // width, not dp.
                val density = LocalDensity.current
                // For example, 360.dp at a density of 3.0 gives 1080f, which toInt later truncates
                // to 1080.
                val widthInPx = with(density) { width.toPx() }

                val aspect = Aspect.RECT

                // The header height is derived from the width, so the placeholder and the image
                // get the same size. For example, a factor of 1.5 turns a width of 360.dp into a
                // height of 240.dp.
                val aspectHeight = width / aspect.factor

                // The flag starts true and is remembered across recompositions. Both the success
                // and the error callback clear it, so the shimmer disappears whether or not the
                // image loads.
                val shimmerImageLoading = remember {
                    mutableStateOf(true)
                }

                // Shimmer placeholder shown until the image has loaded or failed
                if (shimmerImageLoading.value) {
                    // The placeholder and the image share the TopStart Box. The image is declared
                    // later, so it is drawn on top of the shimmer.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(aspectHeight)
                            .shimmer()
                            .background(AppTheme.colors.surface)
                    )
                }

                val imageModifier = Modifier
                    .fillMaxWidth()
                    .height(aspectHeight)

                // If loading fails, the local placeholder_rect_large drawable is shown instead.
                // FillWidth scales the picture to the full width within the fixed aspect height.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = data.imageUrl.getSizedImageUrl(
                            data.isOcOffer,
                            widthInPx.toInt(),
                            aspect
                        ),
                        error = painterResource(R.drawable.placeholder_rect_large),
                        onSuccess = {
                            shimmerImageLoading.value = false
                        },
                        onError = {
                            shimmerImageLoading.value = false
                        }
                    ),
                    contentDescription = null,
                    modifier = imageModifier,
                    contentScale = ContentScale.FillWidth
                )
            }
        }

        // Everything below the header shares 24.dp of horizontal padding.
        Column(Modifier.padding(horizontal = 24.dp)) {
            Text(
                data.title,
                modifier = Modifier
                .padding(top = 24.dp),
                color = AppTheme.colors.onSurface,
                maxLines = 2,
                style = AppTheme.typography.titleLarge
            )

            // The points line appears only for a logged-in user.
            if (isAuthed?.value == true) {
                Text(
                    if (data.category == RewardOfferCategory.PointsMultiplier
                        || data.category == RewardOfferCategory
                            .PointsMultiplierCampaign) {
                        // The multiplier text is used only for the two multiplier categories and
                        // only when a multiplier is present. Otherwise the plain points text is
                        // used. The !! on the next line relies on the null check just above.
                        if (data.pointMultiplier != null)
                            stringResource(R.string.points_multiplier_, data.pointMultiplier!!)
                        else
                            stringResource(
                                R.string.points_,
                                NumberFormat.getNumberInstance(Locale.US).format(data.points)
                            )
                    } else {
                        // Points are always grouped with US separators, whatever the device
                        // locale. For example, 12500 becomes "12,500".
                        stringResource(
                            R.string.points_,
                            NumberFormat.getNumberInstance(Locale.US).format(data.points)
                        )
                    },
                    style = AppTheme.typography.bodyMedium,
                    color = AppTheme.colors.primary,
                    modifier = Modifier.padding(top = 16.dp, end = 4.dp)
                )
            }

            Text(
                data.longText,
                modifier = Modifier
                .padding(top = 16.dp),
                color = AppTheme.colors.onSurfaceVariant,
                style = AppTheme.typography.bodyLarge
            )

            // The visits row needs both a logged-in user and the offer's hasVisitsRemaining check.
            if (isAuthed?.value == true && data.hasVisitsRemaining) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(top = 14.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_stamp_24),
                        contentDescription = null,
                        tint = AppTheme.colors.primary,
                        modifier = Modifier.size(24.dp)
                    )

                    Text(
                        text = if (data.visitsRemain == 1) {
                            stringResource(R.string.visit_remaining)
                        } else {
                            stringResource(R.string.visits_remaining, data.visitsRemain ?: 0)
                        },
                        color = AppTheme.colors.primary,
                        style = AppTheme.typography.labelLarge
                    )
                }
            }

            // isNotBlank also hides line2 when it holds only whitespace, not just when it is
            // empty.
            if (data.line2.isNotBlank()) {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                    .padding(top = 22.dp)
                    .fillMaxWidth()
                    .filledContainer(AppTheme.colors.surface)
                    .borderedContainer()
                ) {
                    Text(
                        data.line2,
                        style = AppTheme.typography.bodySmall.copy(textAlign = TextAlign.Center),
                        color = AppTheme.colors.onSurfaceVariant,
                    )
                }
            }

            // Without terms text, neither the learn-more card nor the terms section is composed.
            if (data.terms.isNotBlank()) {
                // The terms start collapsed. Because this state is remembered only in composition,
                // it is not kept across configuration changes.
                val isTermsExpanded = remember { mutableStateOf(false) }
                val learnMore = stringResource(R.string.learn_more)
                val interactionSource = remember { MutableInteractionSource() }
                Card(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 24.dp)
                        .indication(
                            interactionSource,
                            ripple()
                        ),
                    onClick = {
                        isTermsExpanded.value = !isTermsExpanded.value
                        model?.apply {
                            // The event is logged on every tap, both when expanding and when
                            // collapsing. It reads title and category from the model's offer
                            // rather than from data, and it is skipped when no model is given.
                            localUserHelper.analyticsHelper.logEvent(
                                "offer_action",
                                mapOf(
                                    "offer_type" to offer.category.rawValue,
                                    "offer_title" to offer.title,
                                    "offer_clicks" to 1,
                                    "screen_name" to "offerDetails",
                                    "offer_action_type" to "Link Click",
                                    "offer_action_text" to learnMore
                                )
                            )
                        }
                    },
                    shape = RoundedCornerShape(8.dp),
                    colors = whiteBackgroundCard(),
                    elevation = CardDefaults.cardElevation(0.dp)
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(2.dp)
                    ) {
                        Text(
                            text = learnMore,
                            color = AppTheme.colors.onSurface,
                            style = AppTheme.typography.labelMedium,
                            modifier = Modifier
                                .padding(horizontal = 4.dp)
                        )

                        // Crossfade fades between the up and down arrows whenever the expanded
                        // flag flips.
                        Crossfade(
                            targetState = isTermsExpanded.value
                        ) {
                            Icon(
                                painter = painterResource(
                                    if (it) {
                                        R.drawable.ic_baseline_arrow_drop_up_24
                                    } else {
                                        R.drawable.ic_baseline_arrow_drop_down_24
                                    }
                                ),
                                tint = AppTheme.colors.onSurface,
                                contentDescription = null
                            )
                        }
                    }
                }

                // The terms slide open downward from their top edge and collapse back toward it,
                // so the content above them does not move.
                AnimatedVisibility(
                    visible = isTermsExpanded.value,
                    enter = expandVertically(expandFrom = Alignment.Top),
                    exit = shrinkVertically(shrinkTowards = Alignment.Top)
                ) {
                    Text(
                        data.terms,
                        modifier = Modifier.padding(top = 20.dp),
                        color = AppTheme.colors.onSurfaceVariant,
                        style = AppTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}

/**
 * The preview renders on the default device with the non-night UI mode and a drawn background.
 */
@Preview(showBackground = true, device = Devices.DEFAULT, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun OfferDetailsContentPreview() {
    BoxWithConstraints(Modifier.background(Color.White)) {
    }
}
