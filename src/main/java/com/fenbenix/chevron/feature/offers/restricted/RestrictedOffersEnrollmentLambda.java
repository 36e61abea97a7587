/*
 * Builds the Compose content for the restricted-offers enrollment activity, with caseIndex picking
 * one of two bodies. Index 0 wraps a remembered lambda in AppTheme, and that lambda is a new
 * index-1 instance holding the same activity, so the theme encloses the screen. The inner body
 * reads uiState and actionState from the activity's lazily created view model. It passes them to
 * RestrictedOffersEnrollmentScreen together with a remembered callback bound to the activity.
 */
package com.fenbenix.chevron.feature.offers.restricted;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenbenix.chevron.feature.home.account.help.support.ActionCallback;
import com.fenbenix.chevron.utils.compose.AppThemeKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class RestrictedOffersEnrollmentLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int caseIndex;
    /**
     * Both bodies use this: the outer body hands it to the inner instance, and the inner body
     * reads its view model and binds the callback to it.
     */
    public final RestrictedOffersEnrollmentActivity activity;

    public RestrictedOffersEnrollmentLambda(RestrictedOffersEnrollmentActivity restrictedOffersEnrollmentActivity, int i) {
        this.caseIndex = i;
        this.activity = restrictedOffersEnrollmentActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        boolean z = false;
        RestrictedOffersEnrollmentActivity activity = this.activity;
        boolean z2 = true;
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                int i = RestrictedOffersEnrollmentActivity.stable;
                // The int carries Compose change flags. When its low two bits equal 2 (for example
                // 6, since 6 & 3 = 2), the first argument is false and the composer may skip to
                // the group end.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(716056969, intValue, -1, "com.fenbenix.chevron.feature.offers.restricted.RestrictedOffersEnrollmentActivity.onCreate.<anonymous> (RestrictedOffersEnrollmentActivity.kt:24)");
                    }
                    AppThemeKt.AppTheme(null, ComposableLambdaKt.rememberComposableLambda(842461267, true, new RestrictedOffersEnrollmentLambda(activity, 1), composer, 54), composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any index other than 0 lands here; this class itself only ever creates index 1.
            default:
                Lazy lazy = activity.viewModelLazy;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                int i2 = RestrictedOffersEnrollmentActivity.stable;
                if (composer2.shouldExecute((intValue2 & 3) == 2 ? false : z2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(842461267, intValue2, -1, "com.fenbenix.chevron.feature.offers.restricted.RestrictedOffersEnrollmentActivity.onCreate.<anonymous>.<anonymous> (RestrictedOffersEnrollmentActivity.kt:25)");
                    }
                    // Both flows come through the same Lazy, so the view model is created on first
                    // access and reused for the second read.
                    StateFlow uiState = ((RestrictedOffersEnrollmentViewModel) lazy.getValue()).uiState;
                    StateFlow actionState = ((RestrictedOffersEnrollmentViewModel) lazy.getValue()).actionState;
                    boolean changedInstance = composer2.changedInstance(activity);
                    Object rememberedValue = composer2.rememberedValue();
                    // The callback is rebuilt only when the activity instance changed or nothing
                    // is stored yet, so recompositions give the screen the same Function1 object.
                    if (changedInstance || rememberedValue == Composer.Companion_2.getEmpty()) {
                        rememberedValue = new ActionCallback(activity, 11);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    RestrictedOffersEnrollmentScreenKt.RestrictedOffersEnrollmentScreen(uiState, actionState, (Function1) rememberedValue, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
