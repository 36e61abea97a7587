/*
 * Reruns either the slider view or the text field view for one integer survey control, passing
 * both the same captured arguments plus the composer. classId comes from the last constructor
 * argument: 0 picks the slider, and any other value picks the text field. Both paths OR 1 into the
 * stored change flags and pass the result through updateChangedFlags.
 */
package com.fenbenix.chevron.feature.surveys;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.fenbenix.chevron.model.survey.SurveyControl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurveysControlLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int classId;
    public final Modifier modifier;
    public final SurveysControlsStateStorage storage;
    public final int index;
    public final SurveyControl.IntValue control;
    public final State firstState;
    public final State secondState;
    public final MutableState mutableState;
    public final Function1 onValueChange;
    public final int changed;

    /**
     * The caller picks classId directly through i3. Any value other than 0, for example 1 or 5,
     * routes to the text field view.
     */
    public SurveysControlLambda(Modifier modifier, SurveysControlsStateStorage surveysControlsStateStorage, int i, SurveyControl.IntValue intValue, State state, State state2, MutableState mutableState, Function1 function1, int i2, int i3) {
        this.classId = i3;
        this.modifier = modifier;
        this.storage = surveysControlsStateStorage;
        this.index = i;
        this.control = intValue;
        this.firstState = state;
        this.secondState = state2;
        this.mutableState = mutableState;
        this.onValueChange = function1;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Composer inline in each branch. The int argument is ignored because the
        // stored changed value takes its place.
        switch (this.classId) {
            case 0:
                ((Number) obj2).intValue();
                float sliderHeight = SurveysControlSliderViewKt.SliderHeight;
                SurveysControlSliderViewKt.SurveysControlSliderView(this.modifier, this.storage, this.index, this.control, this.firstState, this.secondState, this.mutableState, this.onValueChange, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                SurveysControlTextFieldViewKt.SurveysControlTextFieldView(this.modifier, this.storage, this.index, this.control, this.firstState, this.secondState, this.mutableState, this.onValueChange, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
