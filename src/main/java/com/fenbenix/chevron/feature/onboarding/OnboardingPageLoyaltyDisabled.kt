package com.fenbenix.chevron.feature.onboarding

import android.widget.ImageView.ScaleType

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.fenbenix.chevron.R

/**
 * This enum class contains the page items for the onboarding feature when loyalty is disabled.
 * @param imageResId Resource id for the image
 * @param imageScaleType Image scale type
 * @param titleResId Page Title resource id
 * @param subtitleResId Page subtitle resource
 */
@Suppress("MagicNumber")
enum class OnboardingPageLoyaltyDisabled(
    @DrawableRes override val imageResId: Int,
    override val imageScaleType: ScaleType,
    @StringRes override val titleResId: Int,
    @StringRes override val subtitleResId: Int,
) : OnboardingPage {
    /**
     * values() returns entries in declaration order, so moving one changes its ordinal.
     * CENTER_INSIDE shrinks a large image to fit but never enlarges a small one.
     */
    INTRODUCING_APP(
        imageResId = R.drawable.ic_introducing_app,
        imageScaleType = ScaleType.CENTER_INSIDE,
        titleResId = R.string.onboarding_welcome_message,
        subtitleResId = R.string.onboarding_get_reason,
    ),
    /**
     * This page appears only when loyalty is disabled; the loyalty-enabled set has no station
     * page.
     */
    FIND_STATION(
        imageResId = R.drawable.ic_location_on,
        imageScaleType = ScaleType.CENTER_INSIDE,
        titleResId = R.string.onboarding_title_find_station,
        subtitleResId = R.string.onboarding_subtitle_find_station,
    ),
    /**
     * Uses the plain title string, while the loyalty-enabled MOBILE_PAYMENT uses the _with_app
     * variant.
     */
    MOBILE_PAYMENT(
        imageResId = R.drawable.ic_mobile_payment,
        imageScaleType = ScaleType.CENTER_INSIDE,
        titleResId = R.string.onboarding_title_mobile_payment,
        subtitleResId = R.string.onboarding_subtitle_mobile_payment,
    ),
}
