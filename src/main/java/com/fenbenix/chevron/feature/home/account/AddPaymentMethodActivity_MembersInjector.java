/*
 * Dagger members injector for AddPaymentMethodActivity; it assigns no fields.
 */
package com.fenbenix.chevron.feature.home.account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPaymentMethodActivity_MembersInjector implements MembersInjector<AddPaymentMethodActivity> {
  // Does nothing with the instance, so neither null nor repeated calls have any effect.
  @Override
  public void injectMembers(AddPaymentMethodActivity instance) {
  }
}
