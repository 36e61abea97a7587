/*
 * Dagger members injector for HelpSupportActivity; it injects no fields.
 */
package com.fenbenix.chevron.feature.home.account.help;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpSupportActivity_MembersInjector implements MembersInjector<HelpSupportActivity> {
  // No-op, so the activity's state after this call equals its state before.
  @Override
  public void injectMembers(HelpSupportActivity instance) {
  }
}
