/*
 * Function2 that Compose calls to restart one of three composables with a stored boolean. invoke
 * takes the Composer and incoming flags, switches on variant, and forwards the stored changed bits
 * with bit 0 set.
 */
package com.fenbenix.chevron.feature.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenbenix.chevron.feature.pay.receipt.views.ReceiptFulfilledOffersViewKt;
import com.fenbenix.chevron.feature.surveys.SurveysControlSliderViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Shared recomposition lambda; variant selects which composable is restarted. */
public final class OnboardingComposeLambda implements Function2 {
    /**
     * 0 selects OnboardingScreen, 1 ReceiptFulfilledOffersView, and any other value
     * SurveysControlSliderView.
     */
    public final int variant;
    public final boolean value;
    public final int changed;

    /**
     * Constructor parameters run changed, variant, value, unlike the field order.
     */
    public OnboardingComposeLambda(int changed, int variant, boolean value) {
        this.variant = variant;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null flags argument throws NullPointerException in each branch, since each one
        // dereferences it.
        Integer changedFlags = (Integer) changedArg;
        switch (this.variant) {
            case 0:
                changedFlags.getClass();
                // With changed = 4 this passes updateChangedFlags(5); the stored changed value,
                // not the incoming flags, reaches the composable.
                OnboardingScreenKt.OnboardingScreen(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                changedFlags.intValue();
                ReceiptFulfilledOffersViewKt.ReceiptFulfilledOffersView(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                changedFlags.intValue();
                float sliderDimension = SurveysControlSliderViewKt.sliderDimension;
                SurveysControlSliderViewKt.SurveysControlSliderView(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
