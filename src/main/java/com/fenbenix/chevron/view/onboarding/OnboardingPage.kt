/*
 * Describes the three onboarding pages in display order, each with a drawable or raw video
 * resource, a fallback drawable and a title string. The observable isVideoPage flag can be cleared
 * at runtime so that a page falls back to an image.
 */
package com.fenbenix.chevron.view.onboarding

import androidx.databinding.ObservableBoolean

import com.fenbenix.chevron.R

enum class OnboardingPage constructor(val isVideoPage: ObservableBoolean, val resId: Int, val overrideResId: Int, val titleResId: Int) {
    QUICK_FUEL(
            isVideoPage = ObservableBoolean(false),
            resId = R.drawable.onboarding_image_1,
            overrideResId = 0,
            titleResId = R.string.act_onboarding_frg__title_1),

    /**
     * This is the only video page: overrideResId is the drawable shown if playback fails, while
     * the image pages use 0 to mean that resId is shown.
     */
    LOCATE_STATIONS(
            isVideoPage = ObservableBoolean(true),
            resId = R.raw.onboarding_2,
            overrideResId = R.drawable.onboarding_2_fallback,
            titleResId = R.string.act_onboarding_frg__title_2),

    TECHRON(
            isVideoPage = ObservableBoolean(false),
            resId = R.drawable.onboarding_image_3,
            overrideResId = 0,
            titleResId = R.string.act_onboarding_frg__title_3)
}
