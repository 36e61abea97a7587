/*
 * Builds the new-phone activity's content in two nested composable bodies selected by switchId.
 * Case 0 wraps a remembered instance of this class with switchId 1 in the app theme. That instance
 * reads the loading and UI state flows from the activity's view model and passes them, with a
 * remembered NewPhoneActionCallback bound to the activity, to EnterNewPhoneScreen. Each body runs
 * only when the flags in p2 or the composer require it; otherwise it skips its group.
 */
package com.fenbenix.chevron.feature.home.account.newphone;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenbenix.chevron.utils.compose.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class EnterNewPhoneActivityLambda implements Function2 {
    public final int switchId;
    public final EnterNewPhoneActivity activity;

    public EnterNewPhoneActivityLambda(EnterNewPhoneActivity activity, int switchId) {
        this.switchId = switchId;
        this.activity = activity;
    }

    // 0 wraps the content in the app theme; otherwise renders the new phone screen.
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = EnterNewPhoneActivity.stability;
                // With p2 = 2 the low bits equal 2 and the first argument is false, so the
                // composer may skip. With p2 = 0 it is true and the theme is drawn.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-802652947, intValue, -1, "com.fenbenix.chevron.feature.home.account.newphone.EnterNewPhoneActivity.onCreate.<anonymous> (EnterNewPhoneActivity.kt:61)");
                    }
                    // The remembered lambda's key matches the one the inner branch passes to
                    // traceEventStart. The lambda captures this activity, so both levels act on
                    // the same activity.
                    AppThemeKt.AppTheme(null, ComposableLambdaKt.rememberComposableLambda(-1032685769, true, new EnterNewPhoneActivityLambda(this.activity, 1), composer, 54), composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                int i2 = EnterNewPhoneActivity.stability;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1032685769, intValue2, -1, "com.fenbenix.chevron.feature.home.account.newphone.EnterNewPhoneActivity.onCreate.<anonymous>.<anonymous> (EnterNewPhoneActivity.kt:62)");
                    }
                    // isLoading is passed as the mutable flow itself and uiState as a read-only
                    // flow, as the first and second arguments of EnterNewPhoneScreen.
                    MutableStateFlow stateFlow = this.activity.getViewModel().isLoading;
                    StateFlow stateFlow2 = this.activity.getViewModel().uiState;
                    EnterNewPhoneActivity enterNewPhoneActivity = this.activity;
                    boolean changedInstance = composer2.changedInstance(enterNewPhoneActivity);
                    Object rememberedValue = composer2.rememberedValue();
                    // A new callback is created only on the first composition or when the activity
                    // instance changes; otherwise the stored one is reused, so the screen gets the
                    // same Function1 object across recompositions.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new NewPhoneActionCallback(enterNewPhoneActivity, 3);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    EnterNewPhoneScreenKt.EnterNewPhoneScreen(stateFlow, stateFlow2, (Function1) rememberedValue, composer2, 0);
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
