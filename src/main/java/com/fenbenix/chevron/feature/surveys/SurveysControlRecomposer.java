/*
 * Recompose entry point shared by the slider and text-field survey controls. Compose calls invoke
 * with the current Composer. The stored modifier, state storage, control index, integer value,
 * value and enabled states, pending state and change callback are then passed unchanged, in the
 * same order, to whichever control view the variant selects. Because both views share one argument
 * list, a new parameter has to be added to both view signatures and to this class together.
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

public final class SurveysControlRecomposer implements Function2 {
    // 0: slider control, otherwise text field control.
    public final int $variant;
    public final Modifier $modifier;
    public final SurveysControlsStateStorage $storage;
    public final int $controlIndex;
    public final SurveyControl.IntValue $value;
    public final State $valueState;
    public final State $enabledState;
    public final MutableState $pendingState;
    public final Function1 $onChange;
    public final int $$changed;

    /**
     * The second-to-last argument is the change-flag word and the last is the variant; the
     * remaining arguments map to fields in order.
     */
    public SurveysControlRecomposer(Modifier modifier, SurveysControlsStateStorage surveysControlsStateStorage, int i, SurveyControl.IntValue intValue, State state, State state2, MutableState mutableState, Function1 function1, int i2, int i3) {
        this.$variant = i3;
        this.$modifier = modifier;
        this.$storage = surveysControlsStateStorage;
        this.$controlIndex = i;
        this.$value = intValue;
        this.$valueState = state;
        this.$enabledState = state2;
        this.$pendingState = mutableState;
        this.$onChange = function1;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied to locals once, so both branches work from the same values.
        int i = this.$variant;
        int i2 = this.$$changed;
        MutableState mutableState = this.$pendingState;
        State state = this.$enabledState;
        State state2 = this.$valueState;
        SurveyControl.IntValue intValue = this.$value;
        int i3 = this.$controlIndex;
        SurveysControlsStateStorage surveysControlsStateStorage = this.$storage;
        Modifier modifier = this.$modifier;
        Function1 function1 = this.$onChange;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                float f = SurveysControlSliderViewKt.SliderHeight;
                // Bit 0 forces the slider view to re-run instead of letting Compose skip it; the
                // text field branch below does the same.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                SurveysControlSliderViewKt.SurveysControlSliderView(modifier, surveysControlsStateStorage, i3, intValue, state2, state, mutableState, function1, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // Any variant other than 0, such as 1 or -1, reaches this branch.
                SurveysControlTextFieldViewKt.SurveysControlTextFieldView(modifier, surveysControlsStateStorage, i3, intValue, state2, state, mutableState, function1, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
