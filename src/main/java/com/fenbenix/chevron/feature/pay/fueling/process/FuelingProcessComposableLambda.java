/*
 * Supplies the two nested composable bodies for the fueling process activity's content. Kind 0
 * wraps AppTheme around a remembered composable lambda, which is another instance of this class
 * with kind 1. Kind 1 reads the activity view model's UI and transaction state flows and the
 * shared polling state. It passes them to FuelingProcessScreen with a remembered interaction
 * handler. Both bodies skip their group when the composer reports no work.
 */
package com.fenbenix.chevron.feature.pay.fueling.process;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenbenix.chevron.service.BaseTransactionPollingService;
import com.fenbenix.chevron.utils.compose.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class FuelingProcessComposableLambda implements Function2 {
    // 0: themed root content, otherwise: the fueling process screen inside the theme
    public final int kind;
    public final FuelingProcessActivity activity;

    public FuelingProcessComposableLambda(FuelingProcessActivity fuelingProcessActivity, int i) {
        this.kind = i;
        this.activity = fuelingProcessActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final FuelingProcessActivity fuelingProcessActivity = this.activity;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The change mask's two low bits equal 2 when no input changed, which lets the
                // composer skip this body. In that case skipToGroupEnd below is reached instead.
                if (composer.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace start and end run only while a trace is active, and each start is
                        // paired with the end call after the content.
                        ComposerKt.traceEventStart(1514783546, ((Number) obj2).intValue(), -1, "com.fenbenix.chevron.feature.pay.fueling.process.FuelingProcessActivity.onCreate.<anonymous> (FuelingProcessActivity.kt:87)");
                    }
                    // The inner body is built as kind 1 of this class and remembered under its own
                    // key, so AppTheme gets the same lambda across recompositions.
                    AppThemeKt.AppTheme(null, ComposableLambdaKt.rememberComposableLambda(1284750724, true, new FuelingProcessComposableLambda(fuelingProcessActivity, 1), composer, 54), composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1284750724, ((Number) obj2).intValue(), -1, "com.fenbenix.chevron.feature.pay.fueling.process.FuelingProcessActivity.onCreate.<anonymous>.<anonymous> (FuelingProcessActivity.kt:88)");
                    }
                    // Both flows are read from the activity's view model on every run of this
                    // body. The polling state is a static field shared through the service class.
                    MutableStateFlow stateFlow = fuelingProcessActivity.getViewModel().uiState;
                    StateFlow stateFlow2 = fuelingProcessActivity.getViewModel().transactionState;
                    StateFlow stateFlow3 = BaseTransactionPollingService.pollingState;
                    // The handler is rebuilt only when the activity instance changed or nothing
                    // was remembered yet. Otherwise the cached handler is reused, so the screen
                    // keeps receiving the same callback object.
                    boolean changedInstance = composer2.changedInstance(fuelingProcessActivity);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new FuelingProcessInteractionHandler(fuelingProcessActivity);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The remembered value is cast to Function1 because the screen takes a
                    // one-argument interaction callback.
                    FuelingProcessScreenKt.FuelingProcessScreen(stateFlow, stateFlow2, stateFlow3, (Function1) rememberedValue, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
