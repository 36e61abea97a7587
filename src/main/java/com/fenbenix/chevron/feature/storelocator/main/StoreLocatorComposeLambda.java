/*
 * Supplies the composable bodies for the store locator screen as one Function2 whose switchIndex
 * picks the branch. Index 0 applies AppTheme and hands it a remembered nested instance with index
 * 1, so the second branch runs inside the theme. That branch reads six flows from the activity's
 * view model and remembers four StoreLocatorCallbackLambda callbacks keyed on the activity. It
 * passes all of them to StoreLocatorScreen. When the composer reports that nothing changed, either
 * branch calls skipToGroupEnd instead of doing its work.
 */
package com.fenbenix.chevron.feature.storelocator.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenbenix.chevron.feature.storelocator.main.content.StoreLocatorScreenKt;
import com.fenbenix.chevron.utils.compose.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Compose calls invoke with the current Composer and the boxed changed-flags Integer. The same
 * class serves as both the outer and the inner lambda, and only switchIndex tells them apart.
 */
public final class StoreLocatorComposeLambda implements Function2 {
   /**
    * 0 selects the themed wrapper; every other value selects the screen content branch.
    */
   public final /* synthetic */ int switchIndex;

   public final /* synthetic */ StoreLocatorActivity activity;

   public /* synthetic */ StoreLocatorComposeLambda(StoreLocatorActivity storeLocatorActivity, int switchIndex) {
      this.switchIndex = switchIndex;
      this.activity = storeLocatorActivity;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Object rememberedCallback;
      Composer composer = (Composer) composerArg;
      int switchResult = this.switchIndex;
      boolean z = false;
      final StoreLocatorActivity storeLocatorActivity = this.activity;
      switch (switchResult) {
         case 0:
            int intValue = (Integer) changedArg;
            StoreLocatorActivity.Companion companion = StoreLocatorActivity.Companion;
            // The flags' low two bits decide whether the body may be skipped. For intValue 2, 2 &
            // 3 is 2, so false is passed and the composer may skip. For intValue 0 or 1 the test
            // gives true, which asks the composer to run the body. Bit 0 of the flags goes in as
            // the second argument.
            if (composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-238698325, intValue, -1, "com.fenbenix.chevron.feature.storelocator.main.StoreLocatorActivity.onCreate.<anonymous> (StoreLocatorActivity.kt:33)");
               }
               // Key -125584779 is the same one the inner branch passes to traceEventStart.
               // Remembering the lambda keeps one instance across recompositions, and its index 1
               // routes it to the default branch.
               AppThemeKt.AppTheme(null, ComposableLambdaKt.rememberComposableLambda(-125584779, true, new StoreLocatorComposeLambda(storeLocatorActivity, 1), composer, 54), composer, 48);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               // Skipping keeps this group's previous output in place.
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         default:
            int intValue2 = (Integer) changedArg;
            StoreLocatorActivity.Companion companion2 = StoreLocatorActivity.Companion;
            if (composer.shouldExecute((intValue2 & 3) != 2 ? true : z, intValue2 & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-125584779, intValue2, -1, "com.fenbenix.chevron.feature.storelocator.main.StoreLocatorActivity.onCreate.<anonymous>.<anonymous> (StoreLocatorActivity.kt:34)");
               }
               // The flows are fetched through getViewModel() on every run of this branch.
               // StoreLocatorScreen receives the flow objects themselves, not their current
               // values.
               StateFlow screenState = storeLocatorActivity.getViewModel().screenState;
               StateFlow storesState = storeLocatorActivity.getViewModel().storesState;
               StateFlow filterState = storeLocatorActivity.getViewModel().filterState;
               SharedFlow storeLocatorAction = storeLocatorActivity.getViewModel().storeLocatorAction;
               MutableStateFlow error = storeLocatorActivity.getViewModel().error;
               StateFlow updateFavorites = storeLocatorActivity.getViewModel().updateFavorites;
               // The four remember blocks below must keep this order. rememberedValue reads slots
               // by position, so moving one, or skipping one conditionally, would hand a callback
               // to the wrong parameter. A callback is built only on first composition, when the
               // slot is empty, or when the activity instance has changed.
               boolean changed = composer.changedInstance(storeLocatorActivity);
               Object rememberedValue = composer.rememberedValue();
               if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                  // The four callbacks are built with indices 3, 4, 5 and 1 and passed to
                  // StoreLocatorScreen in that order.
                  rememberedCallback = new StoreLocatorCallbackLambda(storeLocatorActivity, 3);
                  composer.updateRememberedValue(rememberedCallback);
               } else {
                  rememberedCallback = rememberedValue;
               }
               Function1 firstCallback = (Function1) rememberedCallback;
               boolean changed2 = composer.changedInstance(storeLocatorActivity);
               Object secondValue = composer.rememberedValue();
               if (changed2 || secondValue == Composer.Companion.getEmpty()) {
                  secondValue = new StoreLocatorCallbackLambda(storeLocatorActivity, 4);
                  composer.updateRememberedValue(secondValue);
               }
               Function1 secondCallback = (Function1) secondValue;
               boolean changed3 = composer.changedInstance(storeLocatorActivity);
               Object thirdValue = composer.rememberedValue();
               if (changed3 || thirdValue == Composer.Companion.getEmpty()) {
                  thirdValue = new StoreLocatorCallbackLambda(storeLocatorActivity, 5);
                  composer.updateRememberedValue(thirdValue);
               }
               Function1 thirdCallback = (Function1) thirdValue;
               boolean changed4 = composer.changedInstance(storeLocatorActivity);
               Object fourthValue = composer.rememberedValue();
               if (changed4 || fourthValue == Composer.Companion.getEmpty()) {
                  fourthValue = new StoreLocatorCallbackLambda(storeLocatorActivity, 1);
                  composer.updateRememberedValue(fourthValue);
               }
               // The trailing 0 passes no changed bits, so StoreLocatorScreen compares its
               // parameters itself.
               StoreLocatorScreenKt.StoreLocatorScreen(screenState, storesState, filterState, storeLocatorAction, error, updateFavorites, firstCallback, secondCallback, thirdCallback, (Function1) fourthValue, composer, 0);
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
