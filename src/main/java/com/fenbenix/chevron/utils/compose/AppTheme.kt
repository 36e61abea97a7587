package com.fenbenix.chevron.utils.compose

import androidx.compose.runtime.Composable

/**
 * Used to provide color scheme and typography to composables
 */
object AppTheme {

    /**
     * Read only inside composition; values come from the nearest AppTheme provider.
     */
    val palette: AppPalette @Composable get() = LocalPalette.current

    val colors: AppPalette @Composable get() = palette

    val typography: AppTypography
        @Composable
        get() = LocalTypography.current
}
