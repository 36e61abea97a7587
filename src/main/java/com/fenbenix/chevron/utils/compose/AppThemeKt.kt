/*
 * Picks a shimmer theme, a core color set and a palette for the given brand, then provides them
 * through composition locals around a MaterialTheme. The brand itself is provided as well.
 * Typography is passed on from whatever value is already current.
 */
package com.fenbenix.chevron.utils.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.fenbenix.chevron.model.Brand
import com.fenbenix.utils.ui.compose.LocalCoreColors
import com.valentinilk.shimmer.LocalShimmerTheme

/**
 * Brand provided by [AppTheme]; defaults to [Brand.CHEVRON].
 */
val LocalBrand = staticCompositionLocalOf { Brand.CHEVRON }

@Composable
fun AppTheme(brand: Brand = Brand.CHEVRON, content: @Composable () -> Unit) {
    // Each `when` lists both brands with no `else`, so adding a brand value stops compilation
    // until every mapping covers it.
    val shimmer = when (brand) {
        Brand.CHEVRON -> baseShimmerTheme
        Brand.TEXACO -> alternateShimmerTheme
    }
    val coreColors = when (brand) {
        Brand.CHEVRON -> lightCoreColors
        Brand.TEXACO -> darkCoreColors
    }
    val palette = when (brand) {
        Brand.CHEVRON -> lightPalette
        Brand.TEXACO -> darkPalette
    }

    // Typography is read from the enclosing LocalTypography and provided again unchanged. Only the
    // other four locals depend on the brand.
    CompositionLocalProvider(
        LocalTypography provides AppTheme.typography,
        LocalShimmerTheme provides shimmer,
        LocalCoreColors provides coreColors,
        LocalPalette provides palette,
        LocalBrand provides brand
    ) {
        MaterialTheme(content = content)
    }
}
