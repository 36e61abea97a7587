/*
 * Recompose lambda that redraws one of two composable screens, chosen by kind, with the same
 * captured state flow and two callbacks. Compose calls invoke with the Composer as the first
 * argument. The second argument is ignored, and the stored $changed flags are re-derived before
 * each call.
 */
package com.fenbenix.chevron.feature.home.account.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenbenix.chevron.feature.pay.method.PayMethodSelectorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class CardScreenContent implements Function2 {
  public CardScreenContent(StateFlow flow, Function1 onSelect, Function1 onAction, int $changed,
      int kind) {
    this.kind = kind;
    this.flow = flow;
    this.onSelect = onSelect;
    this.onAction = onAction;
    this.$changed = $changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    switch (kind) {
      case 0: {
        // Setting bit 1 in $changed marks the call as forced, and updateChangedFlags adjusts the
        // flags before the child screen receives them.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        SelectPhoneNumberDialogScreenKt.SelectPhoneNumberDialogScreen(flow, onSelect, onAction, composer,
            updateChangedFlags);
        return Unit.INSTANCE;
      }
      // Any kind other than 0, such as 1, draws the pay-method selector with the same arguments.
      default: {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        PayMethodSelectorScreenKt.PayMethodSelectorScreen(flow, onSelect, onAction, composer,
            updateChangedFlags);
        return Unit.INSTANCE;
      }
    }
  }

  public final StateFlow flow;

  public final Function1 onSelect;

  public final Function1 onAction;

  public final int $changed;

  public final int kind;
}
