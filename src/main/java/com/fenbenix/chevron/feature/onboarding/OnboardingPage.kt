/*
 * Describes one onboarding page by its image, title and subtitle resources and its image scaling.
 */
package com.fenbenix.chevron.feature.onboarding

import android.widget.ImageView

interface OnboardingPage {
    val imageResId: Int
    val titleResId: Int
    val subtitleResId: Int
    val imageScaleType: ImageView.ScaleType
}
