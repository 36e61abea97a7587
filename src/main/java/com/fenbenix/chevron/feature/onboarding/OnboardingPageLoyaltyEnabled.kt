package com.fenbenix.chevron.feature.onboarding

import android.widget.ImageView.ScaleType

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.fenbenix.chevron.R

/**
 * This enum class contains the page items for the onboarding feature when loyalty is enabled.
 * @param imageResId Resource id for the image
 * @param imageScaleType Image scale type
 * @param titleResId Page Title resource id
 * @param subtitleResId Page subtitle resource
 */
@Suppress("MagicNumber")
enum class OnboardingPageLoyaltyEnabled(
    @DrawableRes override val imageResId: Int,
    override val imageScaleType: ScaleType,
    @StringRes override val titleResId: Int,
    @StringRes override val subtitleResId: Int,
) : OnboardingPage {
    /**
     * Same title as the loyalty-disabled intro but a separate subtitle resource, so the two sets'
     * wording can change independently.
     */
    INTRODUCING_APP(
        imageResId = R.drawable.ic_introducing_app,
        imageScaleType = ScaleType.CENTER_INSIDE,
        titleResId = R.string.onboarding_welcome_message,
        subtitleResId = R.string.onboarding_get_reason_with_app,
    ),
    /**
     * FIT_END scales the image to fit and pins it to the bottom or end edge, unlike the centred
     * images on the other pages.
     */
    REWARDS(
        imageResId = R.drawable.ic_power_your_car,
        imageScaleType = ScaleType.FIT_END,
        titleResId = R.string.onboarding_title_power_your_car,
        subtitleResId = R.string.onboarding_subtitle_power_your_car,
    ),
    EARN_REDEEM(
        imageResId = R.drawable.ic_earn_and_redeem,
        imageScaleType = ScaleType.CENTER_INSIDE,
        titleResId = R.string.onboarding_title_earn_redeem,
        subtitleResId = R.string.onboarding_subtitle_earn_redeem,
    ),
    /**
     * FIT_CENTER may enlarge a small image to fill the view, whereas CENTER_INSIDE never scales
     * up.
     */
    FUEL_DISCOUNTS(
        imageResId = R.drawable.ic_fuel_discounts,
        imageScaleType = ScaleType.FIT_CENTER,
        titleResId = R.string.onboarding_title_fuel_discounts,
        subtitleResId = R.string.onboarding_subtitle_fuel_discounts,
    ),
    /**
     * Last entry, ordinal 4; reordering entries reorders ordinals and page positions.
     */
    MOBILE_PAYMENT(
        imageResId = R.drawable.ic_mobile_payment,
        imageScaleType = ScaleType.CENTER_INSIDE,
        titleResId = R.string.onboarding_title_mobile_payment_with_app,
        subtitleResId = R.string.onboarding_subtitle_mobile_payment,
    ),
}
