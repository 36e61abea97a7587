/*
 * Compose helpers: edge-to-edge system bar setup, text sizes that undo font scaling, preview
 * wrappers that draw content once per Brand inside AppTheme, remembered preview state, and
 * per-gallon discount labels built from a cent amount. The helpers share no state, and each
 * preview wrapper walks its brands in list order with 4dp gaps.
 */
package com.fenbenix.chevron.utils.compose

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.Brand

/**
 * The inner call passes named arguments this parameterless function lacks, so it resolves to the
 * androidx enableEdgeToEdge instead of recursing, giving a transparent dark status bar and a white
 * light navigation bar.
 */
fun ComponentActivity.enableEdgeToEdge() {
    enableEdgeToEdge(
        statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
        navigationBarStyle = SystemBarStyle.light(Color.WHITE, Color.WHITE)
    )
}

// Text size that ignores the user's font scale setting.
val TextUnit.nonScaledSp: TextUnit
    /**
     * Dividing by fontScale cancels the scaling applied when sp is rendered: 14 at fontScale 1.5
     * becomes about 9.33sp, which still draws at the size of 14sp at scale 1.
     */
    @Composable
    get() = (this.value / LocalDensity.current.fontScale).sp

/**
 * To use in previews: shows [preview] once per brand, each wrapped in that brand's [AppTheme], so you don't need to
 * wrap with the theme yourself.
 */
@OptIn(ExperimentalStdlibApi::class)
@Composable
fun BrandedPreviewsColumn(brands: List<Brand> = Brand.entries, preview: @Composable ColumnScope.() -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // An empty brands list yields an empty Column.
        brands.forEach { brand -> AppTheme(brand = brand) { preview() } }
    }
}

@OptIn(ExperimentalStdlibApi::class)
@Composable
fun BrandedPreviewsRow(brands: List<Brand> = Brand.entries, preview: @Composable RowScope.() -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
        brands.forEach { brand -> AppTheme(brand = brand) { preview() } }
    }
}

@OptIn(ExperimentalStdlibApi::class)
@Composable
fun BrandedPreviewsWeightedRow(
    brands: List<Brand> = Brand.entries,
    preview: @Composable BoxScope.() -> Unit
) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
        // weight(1f) on every Box splits the row width equally, so each brand gets 1/n of it.
        brands.forEach { brand -> Box(modifier = Modifier.weight(1f)) { AppTheme(brand = brand) { preview() } } }
    }
}

@OptIn(ExperimentalStdlibApi::class)
@Composable
fun BrandedPreviewsWeightedColumn(
    brands: List<Brand> = Brand.entries,
    preview: @Composable BoxScope.() -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        brands.forEach { brand -> Box(modifier = Modifier.weight(1f)) { AppTheme(brand = brand) { preview() } } }
    }
}

/**
 * The state is created once and kept across recompositions; its type is MutableState<Any?>, so
 * callers must cast reads.
 */
@Composable
fun previewStateOf(value: Any?) = remember { mutableStateOf(value) }

@Composable
fun moneyOffPerGallon(priceInCents: Int): String = if (priceInCents >= 100) {
    stringResource(R.string.o1_dollar_off_per_gal, priceInCents.toFloat() / 100)
} else {
    stringResource(R.string.o1_cents_off_per_gal, priceInCents.toFloat())
}

@Composable
fun moneyPerGallonOff(priceInCents: Int): String = if (priceInCents >= 100) {
    stringResource(R.string.o1_dollar_per_gal_off, priceInCents.toFloat() / 100)
} else {
    stringResource(R.string.o1_cents_per_gal_off, priceInCents.toFloat())
}
