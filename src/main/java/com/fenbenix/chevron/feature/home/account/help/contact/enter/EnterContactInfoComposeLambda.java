/*
 * Renders the contact-info entry screen for EnterContactInfoActivity through two cooperating
 * Compose content functions chosen by kind. Kind 0 is the outer content: it wraps a new kind-1
 * instance in a remembered composable lambda and passes it to AppTheme. Any other kind is the
 * inner content: it reads the view model's uiState flow and hands it, with a remembered activity
 * callback, to EnterContactInfoScreen. Both branches skip their body when the composer reports
 * nothing changed.
 */
package com.fenbenix.chevron.feature.home.account.help.contact.enter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenbenix.chevron.utils.compose.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class EnterContactInfoComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the themed wrapper, anything else for the screen body.
     */
    public final int kind;
    public final EnterContactInfoActivity activity;

    public EnterContactInfoComposeLambda(EnterContactInfoActivity enterContactInfoActivity, int kind) {
        this.kind = kind;
        this.activity = enterContactInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        EnterContactInfoActivity enterContactInfoActivity = this.activity;
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0: {
                // The body runs when the low two bits of the changed mask are not 2 or the
                // composer demands execution; otherwise skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((3 & intValue) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1993141966, intValue, -1, "com.fenbenix.chevron.feature.home.account.help.contact.enter.EnterContactInfoActivity.onCreate.<anonymous> (EnterContactInfoActivity.kt:51)");
                    }
                    // The inner content shares this activity, so it reads the same view model.
                    EnterContactInfoComposeLambda enterContactInfoComposeLambda = new EnterContactInfoComposeLambda(enterContactInfoActivity, 1);
                    EnterContactInfoActivity.Companion companion = EnterContactInfoActivity.Companion;
                    // The remember key is the same value the default branch uses as its trace key.
                    AppThemeKt.AppTheme(null, ComposableLambdaKt.rememberComposableLambda(-352512744, true, enterContactInfoComposeLambda, composer, 54), composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                EnterContactInfoActivity.Companion companion = EnterContactInfoActivity.Companion;
                if (composer.shouldExecute((3 & intValue) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-352512744, intValue, -1, "com.fenbenix.chevron.feature.home.account.help.contact.enter.EnterContactInfoActivity.onCreate.<anonymous>.<anonymous> (EnterContactInfoActivity.kt:52)");
                    }
                    StateFlow stateFlow = enterContactInfoActivity.getViewModel().uiState;
                    boolean changedInstance = composer.changedInstance(enterContactInfoActivity);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt only on first composition or when the activity
                    // instance changes, so the screen receives the same Function1 across ordinary
                    // recompositions.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActivityCallbacks.ActivityCallbackLambda(enterContactInfoActivity, 16);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    EnterContactInfoScreenKt.EnterContactInfoScreen(stateFlow, (Function1) rememberedValue, composer, 0);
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
}
