/*
 * Defines shared container styling as Modifier extensions and Material3 color and elevation
 * helpers, plus a preview that stacks one sample of each. The modifier helpers that read
 * AppTheme.palette are wrapped in composed, so the theme lookup happens during composition.
 * filledContainer and the color overload of borderedContainer take their color as an argument and
 * skip that wrapper. Order inside each chain matters: the background or border is drawn first,
 * then clip or padding applies to the content inside it.
 */
package com.fenbenix.chevron.utils.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The opt-in covers CenterAlignedTopAppBar, which Material3 marks as experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun ContainersPreview() {
    Column(
        modifier = Modifier
            .background(AppTheme.palette.background)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Padding comes after borderedContainer, so the 16.dp gap lies inside the 1.dp outline
        // rather than around it.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .borderedContainer()
                .padding(16.dp),
        ) {
            Text(
                text = "Bordered transparent container",
                style = AppTheme.typography.body
            )
        }

        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .filledContainer(AppTheme.palette.surfaceVariant)
                .padding(16.dp),
        ) {
            // The text uses the surface color, drawn over the surfaceVariant fill.
            Text(
                text = "Filled container",
                color = AppTheme.palette.surface,
                style = AppTheme.typography.body
            )
        }

        // The card has no content, so it only shows the surface container color and the 8.dp
        // elevation at a fixed 50.dp height.
        Card(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = whiteBackgroundCard(),
            elevation = defaultCardElevation()
        ) {
        }

        // No padding is added here because dialogBackground already pads its content by 16.dp.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .dialogBackground()
        ) {
            Text(
                text = "Dialog background"
            )
        }

        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .bottomSheetBackground()
        ) {
            Text(
                text = "Bottomsheet background"
            )
        }

        // The title and icon slots are left empty, so only the container color from
        // topAppBarColors shows.
        CenterAlignedTopAppBar(
            title = { },
            navigationIcon = { },
            colors = topAppBarColors()
        )

        Box(
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth()
                .backgroundBrandedHeaderGradient(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Branded header gradient",
                color = AppTheme.palette.surface,
                style = AppTheme.typography.body,
            )
        }
    }
}

/**
 * All three content colors are primary, so the title, navigation icon and action icons match over
 * the surface container.
 */
@Composable
fun topAppBarColors(): TopAppBarColors = TopAppBarDefaults.topAppBarColors(
    containerColor = AppTheme.palette.surface,
    navigationIconContentColor = AppTheme.palette.primary,
    titleContentColor = AppTheme.palette.primary,
    actionIconContentColor = AppTheme.palette.primary
)

/**
 * composed defers reading AppTheme.palette until the modifier is applied inside composition. The
 * gradient runs top to bottom, with gradientStart at the top edge.
 */
fun Modifier.backgroundBrandedHeaderGradient(): Modifier = composed {
    this.background(
        brush = Brush.verticalGradient(
            colors = listOf(
                AppTheme.palette.gradientStart,
                AppTheme.palette.gradientEnd
            )
        )
    )
}

fun Modifier.dialogBackground(): Modifier = composed {
    // The background is applied before the padding, so the 16.dp inset sits inside the rounded
    // surface, not outside it.
    this
        .background(
            color = AppTheme.palette.surface,
            shape = RoundedCornerShape(16.dp)
        )
        .padding(16.dp)
}

// Only the top corners are rounded.
fun Modifier.bottomSheetBackground(): Modifier = composed {
    // The 24.dp padding follows the background, so content is inset within the sheet surface.
    this
        .background(
            color = AppTheme.palette.surface,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
        )
        .padding(24.dp)
}

@Composable
fun whiteBackgroundCard(): CardColors = CardDefaults.cardColors(
    containerColor = AppTheme.palette.surface
)

@Composable
fun defaultCardElevation(): CardElevation = CardDefaults.cardElevation(defaultElevation = 8.dp)

/**
 * The clip after the background keeps children drawn later inside the same 8.dp rounded corners.
 */
fun Modifier.filledContainer(color: Color): Modifier =
    this
        .background(
            color = color,
            shape = RoundedCornerShape(8.dp)
        )
        .clip(RoundedCornerShape(8.dp))

/**
 * Reads the outline color during composition and delegates to the overload that takes a color.
 */
fun Modifier.borderedContainer(): Modifier = composed {
    this.borderedContainer(AppTheme.palette.outline)
}

fun Modifier.borderedContainer(color: Color): Modifier {
    // The border is drawn before the clip, so the 1.dp stroke is not cut off. Content applied
    // after the clip is confined to the rounded shape.
    val stroke = BorderStroke(1.dp, color)
    return this
        .border(stroke, RoundedCornerShape(8.dp))
        .clip(RoundedCornerShape(8.dp))
}

/**
 * Gives the same 16.dp inset that the preview applies inside its containers.
 */
fun Modifier.contentPadding(): Modifier = this.padding(16.dp)
