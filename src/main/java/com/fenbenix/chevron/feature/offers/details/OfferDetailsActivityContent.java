/*
 * Supplies the offer details screen's two nested composable bodies from one Function2 class,
 * picked by variant. Variant 0 wraps variant 1, registered as a remembered composable lambda, in
 * AppTheme. Variant 1 takes the detail state, offer, reviews, stores and actions flows from the
 * activity's view model. It passes them with a remembered OfferDetailsActionCallback to
 * OfferDetailsScreen. Each call takes a Composer and an Integer change mask and returns Unit.
 */
package com.fenbenix.chevron.feature.offers.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenbenix.chevron.feature.offers.details.views.OfferDetailsScreenKt;
import com.fenbenix.chevron.utils.compose.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class OfferDetailsActivityContent implements Function2 {
    /**
     * 0 selects the themed wrapper; every other value selects the screen body.
     */
    public final int variant;
    public final OfferDetailsActivity activity;

    public OfferDetailsActivityContent(OfferDetailsActivity offerDetailsActivity, int i) {
        this.variant = i;
        this.activity = offerDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OfferDetailsActivity offerDetailsActivity = this.activity;
        switch (this.variant) {
            case 0: {
                // Outer content: wraps the screen in the app theme
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // A mask whose low two bits are 2 with bit 0 clear, such as 2, lets the composer
                // skip this group; masks like 0, 1 or 3 run the body.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(671709978, changed, -1, "com.fenbenix.chevron.feature.offers.details.OfferDetailsActivity.onCreate.<anonymous> (OfferDetailsActivity.kt:37)");
                    }
                    // The lambda key -1739528816 is the same key the default branch traces with.
                    AppThemeKt.AppTheme(null, ComposableLambdaKt.rememberComposableLambda(-1739528816, true,
                            new OfferDetailsActivityContent(offerDetailsActivity, 1), composer, 54), composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1739528816, changed, -1, "com.fenbenix.chevron.feature.offers.details.OfferDetailsActivity.onCreate.<anonymous>.<anonymous> (OfferDetailsActivity.kt:38)");
                    }
                    // No flow values are read here; OfferDetailsScreen receives the flow objects
                    // themselves, including the mutable detailsState.
                    MutableStateFlow detailsState = offerDetailsActivity.getViewModel().detailsState;
                    StateFlow offer = offerDetailsActivity.getViewModel().offer;
                    StateFlow reviews = offerDetailsActivity.getViewModel().reviews;
                    StateFlow stores = offerDetailsActivity.getViewModel().stores;
                    StateFlow actions = offerDetailsActivity.getViewModel().actions;
                    // Callback is remembered and only recreated when the activity instance changes
                    boolean changedInstance = composer.changedInstance(offerDetailsActivity);
                    Object callback = composer.rememberedValue();
                    if (changedInstance || callback == Composer.Companion.getEmpty()) {
                        callback = new OfferDetailsActionCallback(offerDetailsActivity);
                        composer.updateRememberedValue(callback);
                    }
                    // Across recompositions with the same activity, the screen receives the same
                    // remembered callback object.
                    OfferDetailsScreenKt.OfferDetailsScreen(detailsState, offer, reviews, stores, actions, (Function1) callback, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the previous screen output in place and does not touch the
                    // view model.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
