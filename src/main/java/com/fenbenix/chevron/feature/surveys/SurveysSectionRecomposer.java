/*
 * Replays the survey section composable when its recompose scope is invalidated. The stored
 * expansion and progress states, title, filtered surveys, choices, current survey, selection
 * state, control storage, touch-down position, and answer and navigation callbacks are passed in
 * constructor order, together with two change-flag words. The Composer arrives as the first invoke
 * argument; the second argument is only unboxed.
 */
package com.fenbenix.chevron.feature.surveys;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import com.fenbenix.chevron.model.survey.Survey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurveysSectionRecomposer implements Function2 {
    public final State $expandedState;
    public final String $title;
    public final List $filteredSurveys;
    public final List $choices;
    public final Survey $survey;
    public final MutableState $selectedState;
    public final State $progressState;
    public final SurveysControlsStateStorage $storage;
    public final MutableFloatState $touchDownX;
    public final Function1 $onAnswer;
    public final Function1 $onNavigate;
    public final int $$changed;
    /**
     * A second flag word is needed because the section takes more parameters than one Compose flag
     * word can describe.
     */
    public final int $$changed1;

    public SurveysSectionRecomposer(State state, String str, List list, List list2, Survey survey, MutableState mutableState, State state2, SurveysControlsStateStorage surveysControlsStateStorage, MutableFloatState mutableFloatState, Function1 function1, Function1 function12, int i, int i2) {
        this.$expandedState = state;
        this.$title = str;
        this.$filteredSurveys = list;
        this.$choices = list2;
        this.$survey = survey;
        this.$selectedState = mutableState;
        this.$progressState = state2;
        this.$storage = surveysControlsStateStorage;
        this.$touchDownX = mutableFloatState;
        this.$onAnswer = function1;
        this.$onNavigate = function12;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first word gets bit 0, the force flag; the second word carries per-parameter
        // bits only, so it is normalized without that bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // The argument order must match the section view's signature exactly, because several
        // parameters share types such as State and Function1, so a swap would still compile.
        SurveysSectionViewKt.SurveysSectionView(this.$expandedState, this.$title, this.$filteredSurveys, this.$choices, this.$survey, this.$selectedState, this.$progressState, this.$storage, this.$touchDownX, this.$onAnswer, this.$onNavigate, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
