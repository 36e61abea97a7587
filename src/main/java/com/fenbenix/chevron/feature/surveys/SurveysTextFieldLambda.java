/*
 * Holds three small composable bodies, each depending on one captured object whose type follows
 * classId: an integer survey control, a State holding a number, or a one-argument function. Body 0
 * shows the control's unit-of-measure name as text. Body 1 feeds the state's current integer to
 * the survey progress view. Any other body builds a toolbar icon button whose click action wraps
 * the function. Each body skips when the change flags allow it and brackets its work with optional
 * trace events.
 */
package com.fenbenix.chevron.feature.surveys;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.fenbenix.chevron.model.survey.SurveyControl;
import com.fenbenix.chevron.utils.compose.CommonViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurveysTextFieldLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int classId;
    /**
     * Typed only as Object. Each branch casts it, so passing the wrong kind for a classId fails
     * with ClassCastException when invoke runs.
     */
    public final Object captured;

    public SurveysTextFieldLambda(Object obj, int i) {
        this.classId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1331259339, intValue, -1, "com.fenbenix.chevron.feature.surveys.SurveysControlTextFieldView.<anonymous>.<anonymous> (SurveysControlTextFieldView.kt:70)");
                    }
                    // The label is the name() of the control's unit of measure, read again each
                    // time this body runs.
                    TextKt.Text__4IGK_g(((SurveyControl.IntValue) this.captured).getUnitOfMeasure().name(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1426837214, intValue2, -1, "com.fenbenix.chevron.feature.surveys.SurveysScreen.<anonymous>.<anonymous>.<anonymous> (SurveysScreen.kt:119)");
                    }
                    // Reading the State's value here, inside composition, makes this scope observe
                    // it. A change, for example from 2 to 3, recomposes the scope and the progress
                    // view is called with 3.
                    SurveysScreenKt.SurveyProgressView(null, composer2, ((Number) ((State) this.captured).getValue()).intValue(), 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1322046180, intValue3, -1, "com.fenbenix.chevron.feature.surveys.SurveysScreen.<anonymous>.<anonymous>.<anonymous> (SurveysScreen.kt:117)");
                    }
                    Function1 function1 = (Function1) this.captured;
                    // changed compares with equals, unlike the reference check changedInstance
                    // used in the activity content. The click wrapper is rebuilt only when the
                    // function differs or on first composition, so ToolbarIconButton otherwise
                    // keeps the same onClick.
                    boolean changed = composer3.changed(function1);
                    Object rememberedValue = composer3.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The wrapper takes the function plus selector 1 and is passed on below as
                        // the zero-argument click handler.
                        rememberedValue = new SurveysScreenActionLambda(function1, 1);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    CommonViewsKt.ToolbarIconButton(null, false, 0L, 0L, null, null, (Function0) rememberedValue, composer3, 0, 63);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
