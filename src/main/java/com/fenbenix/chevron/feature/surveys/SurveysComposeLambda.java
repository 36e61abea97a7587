/*
 * Supplies the composable bodies for the surveys screen through one Function2 selected by
 * switchIndex. Index 0 wraps a remembered nested instance with index 1 in AppTheme. Any other
 * index takes the error flow, the selectedIDs and barcodes lists and the progress flow from the
 * activity's view model. It renders SurveysScreen with these values and one remembered
 * SurveysCallbackLambda. Each branch skips to its group end when the composer lets it.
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

public final class SurveysComposeLambda implements Function2 {
   /**
    * 0 picks the themed wrapper; any other value picks the screen content.
    */
   public final /* synthetic */ int switchIndex;

   public final /* synthetic */ SurveysActivity activity;

   public /* synthetic */ SurveysComposeLambda(SurveysActivity surveysActivity, int switchIndex) {
      this.switchIndex = switchIndex;
      this.activity = surveysActivity;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Object rememberedCallback;
      Composer composer = (Composer) composerArg;
      int switchResult = this.switchIndex;
      boolean z = false;
      boolean z2 = true;
      final SurveysActivity surveysActivity = this.activity;
      switch (switchResult) {
         case 0:
            int intValue = (Integer) changedArg;
            int i = SurveysActivity.stable;
            // z becomes true unless the flags' low two bits equal 2. For intValue 6, 6 & 3 is 2,
            // so z stays false and the composer may skip the body.
            if ((intValue & 3) == 2 ? false : true) {
               z = true;
            }
            if (composer.shouldExecute(z, intValue & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1581988280, intValue, -1, "com.fenbenix.chevron.feature.surveys.SurveysActivity.onCreate.<anonymous> (SurveysActivity.kt:20)");
               }
               // The nested instance gets index 1 and key 1928726802, the same key its branch
               // later passes to traceEventStart.
               AppThemeKt.AppTheme(null, ComposableLambdaKt.rememberComposableLambda(1928726802, true, new SurveysComposeLambda(surveysActivity, 1), composer, 54), composer, 48);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         default:
            int intValue2 = (Integer) changedArg;
            int i2 = SurveysActivity.stable;
            if (composer.shouldExecute((intValue2 & 3) == 2 ? false : z2, intValue2 & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1928726802, intValue2, -1, "com.fenbenix.chevron.feature.surveys.SurveysActivity.onCreate.<anonymous>.<anonymous> (SurveysActivity.kt:21)");
               }
               MutableStateFlow error = surveysActivity.getViewModel().error;
               // selectedIDs and barcodes are passed on as the same ArrayList objects the view
               // model holds, not as copies.
               ArrayList selectedIDs = surveysActivity.getViewModel().selectedIDs;
               ArrayList barcodes = surveysActivity.getViewModel().barcodes;
               StateFlow progress = surveysActivity.getViewModel().progress;
               // The callback is rebuilt only on first composition or when a different activity
               // instance arrives. Otherwise the stored one is reused, so SurveysScreen receives
               // the same Function1 across recompositions.
               boolean changed = composer.changedInstance(surveysActivity);
               Object rememberedValue = composer.rememberedValue();
               if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                  rememberedCallback = new SurveysCallbackLambda(surveysActivity, 0);
                  composer.updateRememberedValue(rememberedCallback);
               } else {
                  rememberedCallback = rememberedValue;
               }
               // The trailing 0 gives SurveysScreen no changed bits, leaving it to compare its
               // parameters itself.
               SurveysScreenKt.SurveysScreen(error, selectedIDs, barcodes, progress, (Function1) rememberedCallback, composer, 0);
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
