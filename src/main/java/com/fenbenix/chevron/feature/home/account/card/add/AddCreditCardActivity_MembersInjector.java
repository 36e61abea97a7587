/*
 * Dagger members injector for AddCreditCardActivity that injects no fields.
 */
package com.fenbenix.chevron.feature.home.account.card.add;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCreditCardActivity_MembersInjector implements MembersInjector<AddCreditCardActivity> {
  // Empty body; repeated or null calls change nothing.
  @Override
  public void injectMembers(AddCreditCardActivity instance) {
  }
}
