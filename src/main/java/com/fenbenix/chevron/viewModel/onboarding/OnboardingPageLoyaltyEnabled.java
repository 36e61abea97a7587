/*
 * Five onboarding pages, each pairing a drawable and an ImageView scale type with title and
 * subtitle string resources, served through the ModularGuard getters; declaration order fixes the
 * order of ordinal() and values().
 */
package com.fenbenix.chevron.viewModel.onboarding;

import android.widget.ImageView;

import com.fenbenix.chevron.R;

import onboardingpage.ModularGuard;

public enum OnboardingPageLoyaltyEnabled implements ModularGuard {
    INTRODUCING_APP(R.drawable.img_onboarding_1,
            ImageView.ScaleType.CENTER_INSIDE,
            R.string.onboarding_title_1,
            R.string.onboarding_subtitle_1),
    /**
     * FIT_END scales the image uniformly to fit the view and aligns it to the bottom right, unlike
     * CENTER_INSIDE, which centers it and never enlarges it.
     */
    REWARDS(R.drawable.img_onboarding_2,
            ImageView.ScaleType.FIT_END,
            R.string.onboarding_title_2,
            R.string.onboarding_subtitle_2),
    EARN_REDEEM(R.drawable.img_onboarding_3,
            ImageView.ScaleType.CENTER_INSIDE,
            R.string.onboarding_title_3,
            R.string.onboarding_subtitle_3),
    /**
     * FIT_CENTER scales uniformly to fit and centers the image, enlarging it when it is smaller
     * than the view.
     */
    FUEL_DISCOUNTS(R.drawable.img_onboarding_4,
            ImageView.ScaleType.FIT_CENTER,
            R.string.onboarding_title_4,
            R.string.onboarding_subtitle_4),
    MOBILE_PAYMENT(R.drawable.img_onboarding_5,
            ImageView.ScaleType.CENTER_INSIDE,
            R.string.onboarding_title_5,
            R.string.onboarding_subtitle_5);

    private final int imageResId;
    private final ImageView.ScaleType imageScaleType;
    private final int titleResId;
    private final int subtitleResId;

    /**
     * Values are stored unchanged in final fields, so each page stays fixed for the app's life.
     */
    OnboardingPageLoyaltyEnabled(int imageResId, ImageView.ScaleType imageScaleType, int titleResId, int subtitleResId) {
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
