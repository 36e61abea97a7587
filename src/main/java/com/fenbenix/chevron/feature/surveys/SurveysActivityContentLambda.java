/*
 * Supplies the Compose content for the surveys activity as a function of a Composer and an int of
 * change flags. Instance 0 wraps the app theme around a remembered instance 1. Instance 1 passes
 * the view model's view state, control list, page list and survey state to the surveys screen,
 * together with a remembered callback bound to the activity. Both branches skip their body when
 * the flags allow it, and otherwise bracket it with optional trace events.
 */
package com.fenbenix.chevron.feature.surveys;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenbenix.chevron.utils.compose.AppThemeKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SurveysActivityContentLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int classId;
    public final SurveysActivity activity;

    public SurveysActivityContentLambda(SurveysActivity surveysActivity, int i) {
        this.classId = i;
        this.activity = surveysActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                int i = SurveysActivity.$stable;
                // The low two bits of the flags decide whether the body must run. For flags 2, (2
                // & 3) == 2 gives false, so the composer may skip and the else branch jumps to the
                // group end. For flags 0 the first argument is true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1581988280, intValue, -1, "com.fenbenix.chevron.feature.surveys.SurveysActivity.onCreate.<anonymous> (SurveysActivity.kt:20)");
                    }
                    // The key 1928726802 given here matches the trace key of the default branch,
                    // which is the body this remembered lambda runs through classId 1. Remembering
                    // it keeps one lambda instance across recompositions of the theme.
                    AppThemeKt.AppTheme(null, ComposableLambdaKt.rememberComposableLambda(1928726802, true, new SurveysActivityContentLambda(this.activity, 1), composer, 54), composer, 48);
                    // Guarded by the same check as the start call, so a trace event is only closed
                    // when one was opened.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                int i2 = SurveysActivity.$stable;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1928726802, intValue2, -1, "com.fenbenix.chevron.feature.surveys.SurveysActivity.onCreate.<anonymous>.<anonymous> (SurveysActivity.kt:21)");
                    }
                    SurveysActivity surveysActivity = this.activity;
                    // All four values are read from the activity's view model each time this body
                    // runs, not cached across recompositions.
                    MutableStateFlow mutableStateFlow = surveysActivity.getViewModel().viewState;
                    ArrayList surveyControls = surveysActivity.getViewModel().surveyControls;
                    ArrayList surveyPages = surveysActivity.getViewModel().surveyPages;
                    StateFlow surveyStateFlow = surveysActivity.getViewModel().surveyState;
                    // changedInstance compares by reference. The callback is rebuilt only when a
                    // different activity object arrives, or on first composition when the slot is
                    // still empty. Otherwise the stored instance is reused, so SurveysScreen gets
                    // the same function.
                    boolean changedInstance = composer2.changedInstance(surveysActivity);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SurveysActivityCallback(surveysActivity, 0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    SurveysScreenKt.SurveysScreen(mutableStateFlow, surveyControls, surveyPages, surveyStateFlow, (Function1) rememberedValue, composer2, 0);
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
