/*
 * Callbacks that keep ConfirmPlccViewModel's phone-number flows in step. Kind 0 takes new PLCC
 * data and sets both whether there are several numbers and which number is selected. Any other
 * kind takes a selected phone number and derives its last digits. Each kind writes straight into
 * the model's state flows and returns Unit.
 */
package com.fenbenix.chevron.feature.home.account.card;

import com.fenbenix.chevron.model.payment.PlccData;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConfirmPlccHandler implements Function1 {
  public ConfirmPlccHandler(ConfirmPlccViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (kind) {
      case 0: {
        PlccData data = (PlccData) p1;
        ConfirmPlccViewModel model = viewModel;
        // This is true only for more than one number; null data or a single number gives false.
        model.hasMultiplePhoneNumbers.setValue(data != null && data.getPhoneNumbers().size() > 1);
        MutableStateFlow phoneNumberFlow = model.selectedPhoneNumber;
        List<String> phoneNumbers;
        String phoneNumber;
        if (data != null && (phoneNumbers = data.getPhoneNumbers()) != null) {
          // first throws when the list is empty, so data with an empty phone list fails here
          // instead of yielding null.
          phoneNumber = CollectionsKt.first(phoneNumbers);
        } else {
          phoneNumber = null;
        }
        phoneNumberFlow.setValue(phoneNumber);
        return Unit.INSTANCE;
      }
      default: {
        String phoneNumber = (String) p1;
        MutableStateFlow lastDigitsFlow = viewModel.phoneNumberLastDigits;
        String lastDigits;
        if (phoneNumber != null) {
          // takeLast keeps at most four characters: 5551234567 gives 4567, and 123 stays 123.
          lastDigits = StringsKt.takeLast(phoneNumber, 4);
        } else {
          lastDigits = null;
        }
        // A null number is stored as an empty string, so this flow never holds null.
        lastDigitsFlow.setValue(lastDigits == null ? "" : lastDigits);
        return Unit.INSTANCE;
      }
    }
  }

  public final ConfirmPlccViewModel viewModel;

  public final int kind;
}
