/*
 * Restarts one of three composables when Compose recomposes it, chosen by switchIndex. Index 0
 * calls SurveysControlMultiSelectorView, index 1 calls SurveysControlSelectorView, and any other
 * value calls NavigationItemKt.qY6byQFSL8deTcRb3. The fields are typed loosely so the two
 * constructors can share them. invoke casts each field back to the type its branch needs.
 */
package com.fenbenix.chevron.feature.surveys;

import androidx.compose.material3.NavigationItemColors;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.fenbenix.chevron.model.survey.SurveySelectorOption;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurveysSelectorComposeLambda implements Function2 {
   public final /* synthetic */ int changedFlags;
   /**
    * Holds a Modifier for the selector branches or a TextStyle for the navigation-item branch.
    */
   public final /* synthetic */ Object modifier;
   public final /* synthetic */ boolean enabled;
   public final /* synthetic */ boolean selected;
   /**
    * Holds a SurveySelectorOption or a NavigationItemColors, matching what modifier holds.
    */
   public final /* synthetic */ Object option;
   public final /* synthetic */ Function onClick;
   public final /* synthetic */ int switchIndex;

   /**
    * Use this constructor only with switchIndex 0 or 1. Those branches cast the fields to
    * Modifier, SurveySelectorOption and Function0, and any other index would cast them to
    * TextStyle and NavigationItemColors instead, throwing ClassCastException.
    */
   public SurveysSelectorComposeLambda(Modifier modifier, boolean selected, SurveySelectorOption option, boolean enabled, Function0 onClick, int changedFlags, int switchIndex) {
      this.switchIndex = switchIndex;
      this.modifier = modifier;
      this.selected = selected;
      this.option = option;
      this.enabled = enabled;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
   }

   public SurveysSelectorComposeLambda(boolean z, TextStyle textStyle, NavigationItemColors navigationItemColors, boolean z2, Function2 function2, int i) {
      // The index is always 2, so invoke takes the navigation-item branch, where the fields are
      // cast to TextStyle, NavigationItemColors and Function2.
      this.switchIndex = 2;
      this.selected = z;
      this.modifier = textStyle;
      this.option = navigationItemColors;
      this.enabled = z2;
      this.onClick = function2;
      this.changedFlags = i;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int switchResult = this.switchIndex;
      // Any index other than 0 and 1 renders the navigation item content
      if(switchResult != 0 && switchResult != 1) {
         int changed = (Integer) changedArg;
         // This branch passes the raw changed Integer on and returns whatever the call returns.
         // The selector branches return Unit instead.
         return NavigationItemKt.qY6byQFSL8deTcRb3(this.selected, (TextStyle)this.modifier, (NavigationItemColors)this.option, this.enabled, (Function2)this.onClick, this.changedFlags, composer, changed);
      }
      int updatedFlags;
      if(switchResult != 0){
         ((Integer) changedArg).getClass();
         // Bit 0 forces the restarted view to run its body. The incoming Integer is only checked
         // by the cast and is otherwise ignored.
         updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
         SurveysControlSelectorViewKt.SurveysControlSelectorView((Modifier)this.modifier, this.selected, (SurveySelectorOption)this.option, this.enabled, (Function0)this.onClick, composer, updatedFlags);
      } else {
         ((Integer) changedArg).getClass();
         updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
         SurveysControlMultiSelectorViewKt.SurveysControlMultiSelectorView((Modifier)this.modifier, this.selected, (SurveySelectorOption)this.option, this.enabled, (Function0)this.onClick, composer, updatedFlags);
      }

      return Unit.INSTANCE;
   }
}
