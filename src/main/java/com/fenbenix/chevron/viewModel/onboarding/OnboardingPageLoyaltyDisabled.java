/*
 * Three onboarding pages, each bundling a drawable, an ImageView scale type, and title and
 * subtitle string resources, read back through the ModularGuard getters. Declaration order fixes
 * the order of ordinal() and values(). All three pages use CENTER_INSIDE, which centers the image
 * and only shrinks it to fit, never enlarging it.
 */
package com.fenbenix.chevron.viewModel.onboarding;

import android.widget.ImageView;

import com.fenbenix.chevron.R;

import onboardingpage.ModularGuard;

public enum OnboardingPageLoyaltyDisabled implements ModularGuard {
    INTRODUCING_APP(
            R.drawable.img_onboarding_1,
            ImageView.ScaleType.CENTER_INSIDE,
            R.string.onboarding_title_1,
            R.string.onboarding_subtitle_1_loyalty_disabled),
    FIND_STATION(
            R.drawable.img_onboarding_2_loyalty_disabled,
            ImageView.ScaleType.CENTER_INSIDE,
            R.string.onboarding_title_2_loyalty_disabled,
            R.string.onboarding_subtitle_2_loyalty_disabled),
    /**
     * Shares img_onboarding_5 and onboarding_subtitle_5 with MOBILE_PAYMENT in the five-page enum
     * but uses its own title.
     */
    MOBILE_PAYMENT(
            R.drawable.img_onboarding_5,
            ImageView.ScaleType.CENTER_INSIDE,
            R.string.onboarding_title_3_loyalty_disabled,
            R.string.onboarding_subtitle_5);

    private final int imageResId;
    private final ImageView.ScaleType imageScaleType;
    private final int titleResId;
    private final int subtitleResId;

    /**
     * The fields are final and set only here, so a page's values never change.
     */
    OnboardingPageLoyaltyDisabled(int imageResId, ImageView.ScaleType imageScaleType, int titleResId, int subtitleResId) {
        this.imageResId = imageResId;
        this.imageScaleType = imageScaleType;
        this.titleResId = titleResId;
        this.subtitleResId = subtitleResId;
    }

    @Override
    public int getImageResId() {
        return imageResId;
    }

    @Override
    public ImageView.ScaleType getImageScaleType() {
        return imageScaleType;
    }

    @Override
    public int getSubtitleResId() {
        return subtitleResId;
    }

    @Override
    public int getTitleResId() {
        return titleResId;
    }
}
