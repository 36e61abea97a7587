/*
 * Restarts a survey control view when Compose recomposes it. switchIndex 0 re-invokes
 * SurveysControlSliderView, and any other value re-invokes SurveysControlTextFieldView. The
 * constructor captures every argument the view needs. invoke passes them back unchanged, with only
 * the stored changed flags updated, so the view redraws with the inputs it was first called with.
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

public final class SurveysControlComposeLambda implements Function2 {
   public final /* synthetic */ int changedFlags;
   public final /* synthetic */ int controlIndex;
   public final /* synthetic */ SurveyControl.IntValue controlValue;
   public final /* synthetic */ Function1 onChange;
   public final /* synthetic */ Modifier modifier;
   /**
    * Holds the constructor's flow argument, while valueState holds its state argument. The views
    * receive valueState first and then stateFlow.
    */
   public final /* synthetic */ State stateFlow;
   public final /* synthetic */ SurveysControlsStateStorage storage;
   public final /* synthetic */ State valueState;
   public final /* synthetic */ MutableState errorState;
   public final /* synthetic */ int switchIndex;

   public SurveysControlComposeLambda(Modifier modifier, SurveysControlsStateStorage surveysControlsStateStorage, int controlIndex, SurveyControl.IntValue controlValue, State state, State flow, MutableState errorState, Function1 onChange, int changedFlags, int switchIndex) {
      this.switchIndex = switchIndex;
      this.modifier = modifier;
      this.storage = surveysControlsStateStorage;
      this.controlIndex = controlIndex;
      this.controlValue = controlValue;
      this.valueState = state;
      this.stateFlow = flow;
      this.errorState = errorState;
      this.onChange = onChange;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int switchIndex = this.switchIndex;
      int changedFlags = this.changedFlags;

      switch (switchIndex) {
         case 0:
            ((Integer) changedArg).getClass();
            float sliderSpacing = SurveysControlSliderViewKt.sliderSpacing;
            // Setting bit 0 marks the restarted call as forced before updateChangedFlags adjusts
            // the other bits, so the view runs its body rather than skipping.
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            // The incoming Integer is only cast, which throws if it is null or not an Integer. The
            // view gets flags derived from the stored changedFlags instead.
            SurveysControlSliderViewKt.SurveysControlSliderView(this.modifier, this.storage, this.controlIndex, this.controlValue, this.valueState, this.stateFlow, this.errorState, this.onChange, composer, updateChangedFlags);
            return Unit.INSTANCE;
         default:
            ((Integer) changedArg).getClass();
            int textFieldChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            // Both branches take the same arguments in the same order, so one captured instance
            // fits either view.
            SurveysControlTextFieldViewKt.SurveysControlTextFieldView(this.modifier, this.storage, this.controlIndex, this.controlValue, this.valueState, this.stateFlow, this.errorState, this.onChange, composer, textFieldChangedFlags);
            return Unit.INSTANCE;
      }
   }
}
