/*
 * A no-argument action that sends one fixed menu interaction to a callback, chosen by the integer
 * given at construction, so one class serves every menu entry. Each call passes the matching
 * MenuInteractions singleton and returns Unit.
 */
package com.fenbenix.chevron.feature.home.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MenuInteractionInvoker implements Function0 {
  public MenuInteractionInvoker(Function1 callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    // kind never changes after construction, so an instance always sends the same interaction; for
    // example kind 3 always sends Logout.
    switch (kind) {
      case 0: {
        callback.invoke(MenuViewModel.MenuInteractions.Inbox.INSTANCE);
        return Unit.INSTANCE;
      }
      case 1: {
        callback.invoke(MenuViewModel.MenuInteractions.Surveys.INSTANCE);
        return Unit.INSTANCE;
      }
      case 2: {
        callback.invoke(MenuViewModel.MenuInteractions.Back.INSTANCE);
        return Unit.INSTANCE;
      }
      case 3: {
        callback.invoke(MenuViewModel.MenuInteractions.Logout.INSTANCE);
        return Unit.INSTANCE;
      }
      case 4: {
        callback.invoke(MenuViewModel.MenuInteractions.EditUser.INSTANCE);
        return Unit.INSTANCE;
      }
      case 5: {
        callback.invoke(MenuViewModel.MenuInteractions.Partnerships.INSTANCE);
        return Unit.INSTANCE;
      }
      case 6: {
        callback.invoke(MenuViewModel.MenuInteractions.Settings.INSTANCE);
        return Unit.INSTANCE;
      }
      case 7: {
        callback.invoke(MenuViewModel.MenuInteractions.Privacy.INSTANCE);
        return Unit.INSTANCE;
      }
      // Any kind outside 0 to 7, including negative values, falls through to Help, so an
      // unexpected code never throws.
      default: {
        callback.invoke(MenuViewModel.MenuInteractions.Help.INSTANCE);
        return Unit.INSTANCE;
      }
    }
  }

  public final Function1 callback;

  public final int kind;
}
