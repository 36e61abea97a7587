/*
 * Deferred action bound to one card id. Kind 0 treats target as AddCreditCardViewModel and
 * launches its PLCC-add coroutine with true and the id. Any other kind treats target as a callback
 * and sends it a ContactCustomerService interaction for that id.
 */
package com.fenbenix.chevron.feature.home.account.card.add;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddCardAction implements Function0 {
  public AddCardAction(Object target, String cardId, int kind) {
    this.kind = kind;
    this.target = target;
    this.cardId = cardId;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        AddCreditCardViewModel model = (AddCreditCardViewModel) target;
        model.launch(new AddCreditCardViewModel$addPlccCard$1(model, true, cardId, null));
        return Unit.INSTANCE;
      }
      // Here target must be a Function1; a view model paired with this kind throws
      // ClassCastException.
      default: {
        ((Function1) target).invoke(new AddCreditCardInteractions.ContactCustomerService(cardId));
        return Unit.INSTANCE;
      }
    }
  }

  public final Object target;

  public final String cardId;

  public final int kind;
}
