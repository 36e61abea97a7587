/*
 * Renders a reward details screen: an app bar with a back button, a remote image or a fixed icon,
 * then optional points, title and message, all centred. One remembered flag, imageLoaded, ties the
 * async image load to two outputs: it hides the shimmer placeholder and gates the fireworks
 * overlay. The image loader's success or error callback flips the flag, and the recomposition that
 * follows removes the shimmer and starts the animation. When there is no image URL, the flag
 * starts true, so the animation can show at once.
 */
package com.fenbenix.chevron.feature.loyalty

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.Aspect
import com.fenbenix.chevron.model.getSizedImageUrl
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.ButtonBack
import com.fenbenix.chevron.utils.compose.filledContainer
import com.fenbenix.chevron.utils.compose.topAppBarColors
import com.valentinilk.shimmer.shimmer
import java.text.NumberFormat
import java.util.Locale

/**
 * Every text field is nullable, and each one is skipped when null. useSizedImage picks between the
 * raw URL and a resized URL, and showAnimation decides whether the overlay may appear at all.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun RewardDetailsScreen(
    title: String?,
    message: String?,
    points: Int?,
    imageUrl: String?,
    useSizedImage: Boolean,
    showAnimation: Boolean,
    onClickBack: () -> Unit
) {
    // A null or empty URL counts as already loaded, so no shimmer is drawn and the animation is
    // not held back. Any other URL starts false until the loader reports back.
    val imageLoaded = remember { mutableStateOf(imageUrl?.isEmpty() ?: true) }

    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
        TopAppBar(
            title = {},
            navigationIcon = { ButtonBack(onClick = onClickBack) },
            colors = topAppBarColors()
        )
        Box(Modifier.fillMaxSize()) {
            Column(
                Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxSize(),
                Arrangement.Top,
                Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.fillMaxHeight(0.25f))

                // Subtracting 48dp matches the 24dp horizontal padding on each side. On a 360dp
                // screen the container is 312dp wide, and with a factor of 2 its height would be
                // 156dp.
                val imageContainerWidth = LocalConfiguration.current.screenWidthDp.dp - 48.dp
                val imageHeight = imageContainerWidth / Aspect.RECT.factor

                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(imageHeight),
                    contentAlignment = Alignment.BottomCenter
                ) {

                    if (imageUrl != null) {
                        // The shimmer box is drawn first, so the image, once painted, covers it.
                        // It is removed entirely after the flag turns true.
                        if (!imageLoaded.value) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .shimmer()
                                    .filledContainer(AppTheme.palette.placeholder)
                            )
                        }

                        // The resizing helper takes a width in pixels, so the dp width is
                        // converted with the current density.
                        val imageWidth =
                            with(LocalDensity.current) { imageContainerWidth.toPx().toInt() }

                        val image =
                            if (useSizedImage) imageUrl.getSizedImageUrl(true, imageWidth, Aspect.RECT)
                            else imageUrl

                        // Both success and error set the flag. A failed load therefore still ends
                        // the shimmer and lets the animation play, leaving the placeholder
                        // drawable visible.
                        Image(
                            painter = rememberAsyncImagePainter(
                                model = image,
                                placeholder = painterResource(R.drawable.placeholder_scan),
                                onSuccess = { imageLoaded.value = true },
                                onError = { imageLoaded.value = true }
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(imageHeight),
                            contentScale = ContentScale.Inside
                        )
                    } else {
                        // Without a URL, a bundled icon is shown at its own size, aligned to the
                        // bottom of the image box.
                        Image(
                            painter = painterResource(R.drawable.offer_fulfilled_icon),
                            contentDescription = null
                        )
                    }
                }

                // Locale.US fixes the grouping separator regardless of device locale: 1000 becomes
                // "1,000" before it is inserted into the points string.
                if (points != null) Text(
                    text = stringResource(
                        R.string.points,
                        NumberFormat.getNumberInstance(Locale.US).format(points)
                    ),
                    modifier = Modifier.padding(top = 16.dp),
                    color = AppTheme.palette.accent,
                    style = AppTheme.typography.displayLarge,
                    textAlign = TextAlign.Center
                )

                // The title sits 8dp below whatever precedes it, either the points or the image
                // box.
                if (title != null) Text(
                    text = title,
                    modifier = Modifier.padding(top = 8.dp),
                    color = AppTheme.palette.textPrimary,
                    style = AppTheme.typography.titleLarge,
                    textAlign = TextAlign.Center
                )

                // The message uses the secondary text colour to sit visually below the title.
                if (message != null) Text(
                    text = message,
                    modifier = Modifier.padding(top = 8.dp),
                    color = AppTheme.palette.textSecondary,
                    style = AppTheme.typography.bodyLarge,
                    textAlign = TextAlign.Center
                )
            }

            //show animation only when the image is loaded if the offer has one
            if (imageLoaded.value && showAnimation) {
                // This column is a later child of the same Box, so it draws on top of the content.
                // Its 25% spacer matches the content column's spacer, so the animation starts at
                // the image's top edge.
                Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
                    Spacer(Modifier.fillMaxHeight(0.25f))

                    // The composition stays null until the raw resource is parsed, and
                    // LottieAnimation draws nothing until then.
                    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.fireworks))

                    // FillBounds stretches the animation to the full width and 40% of the
                    // remaining height, ignoring its own aspect ratio.
                    LottieAnimation(
                        composition = composition,
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(0.4f),
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun OfferFulfillmentPreview() {
    // A null image URL makes the preview show the fallback icon, and with showAnimation false no
    // overlay is drawn.
    RewardDetailsScreen("title", "message", 1000, null, false, false) {}
}
