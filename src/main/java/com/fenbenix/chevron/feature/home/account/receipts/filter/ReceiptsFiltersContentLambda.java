/*
 * Supplies the Compose content of the receipts-filter screen as a function of a Composer and an
 * integer change flag. Variant 0 wraps the screen in AppTheme, whose content is a remembered
 * composable built from a new instance of this class with variant 1. Variant 1, or any other
 * value, reads the view model's uiState, remembers two callbacks keyed on the activity and
 * launcher, and renders ReceiptsFiltersScreen with them. Both bodies emit trace events only while
 * tracing is active.
 */
package com.fenbenix.chevron.feature.home.account.receipts.filter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenbenix.chevron.utils.compose.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class ReceiptsFiltersContentLambda implements Function2 {
    // Selects which lambda body runs in invoke()
    public final int variant;
    public final ReceiptsFiltersActivity activity;
    /**
     * When changedInstance reports a new launcher instance, the second remembered callback is
     * rebuilt.
     */
    public final ActivityResultLauncher launcher;

    public ReceiptsFiltersContentLambda(ReceiptsFiltersActivity receiptsFiltersActivity, ActivityResultLauncher activityResultLauncher, int i) {
        this.variant = i;
        this.activity = receiptsFiltersActivity;
        this.launcher = activityResultLauncher;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        ActivityResultLauncher activityResultLauncher = this.launcher;
        ReceiptsFiltersActivity receiptsFiltersActivity = this.activity;
        boolean z = true;
        Composer composer = (Composer) obj;
        // Unboxes the change flag, so a null second argument would throw at this point.
        int intValue = (Integer) obj2;
        switch (i) {
            case 0:
                int i2 = ReceiptsFiltersActivity.stable;
                // shouldExecute receives whether the low two bits of the flag differ from 2,
                // together with the lowest bit. When it returns false, skipToGroupEnd keeps the
                // previous output.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : false, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1458815520, intValue, -1, "com.fenbenix.chevron.feature.home.account.receipts.filter.ReceiptsFiltersActivity.onCreate.<anonymous> (ReceiptsFiltersActivity.kt:33)");
                    }
                    // AppTheme's content is the variant 1 instance capturing the same activity and
                    // launcher. rememberComposableLambda keeps one composable lambda for this
                    // position across recompositions.
                    AppThemeKt.AppTheme(null, ComposableLambdaKt.rememberComposableLambda(31675798, true, new ReceiptsFiltersContentLambda(receiptsFiltersActivity, activityResultLauncher, 1), composer, 54), composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int i3 = ReceiptsFiltersActivity.stable;
                if (composer.shouldExecute((intValue & 3) == 2 ? false : z, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(31675798, intValue, -1, "com.fenbenix.chevron.feature.home.account.receipts.filter.ReceiptsFiltersActivity.onCreate.<anonymous>.<anonymous> (ReceiptsFiltersActivity.kt:34)");
                    }
                    StateFlow stateFlow = receiptsFiltersActivity.getViewModel().uiState;
                    boolean changedInstance = composer.changedInstance(receiptsFiltersActivity);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt only when the activity instance changes or the slot
                    // holds nothing yet. Otherwise the stored object is reused, which keeps the
                    // function instance passed to ReceiptsFiltersScreen the same.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ReceiptsFilterCallback.ReceiptsFilterActivityLambda(receiptsFiltersActivity, 26);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    // The non-short-circuit | makes both changedInstance calls run. With ||, a
                    // true first result would skip the launcher check.
                    boolean changedInstance2 = composer.changedInstance(receiptsFiltersActivity) | composer.changedInstance(activityResultLauncher);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ReceiptsFilterLauncherAction.SalesforceSuccessCallback(28, receiptsFiltersActivity, activityResultLauncher);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // Both callbacks come from remembered slots read in a fixed order, so
                    // recompositions pass the same instances unless the keys changed.
                    ReceiptsFiltersScreenKt.ReceiptsFiltersScreen(stateFlow, function0, (Function0) rememberedValue2, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
