/*
 * Dagger members injector for BrowserSwitchActivity; injectMembers has an empty body, so an
 * instance passed to it is left unchanged.
 */
package com.fenbenix.chevron.utils.braintree;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BrowserSwitchActivity_MembersInjector implements MembersInjector<BrowserSwitchActivity> {
  @Override
  public void injectMembers(BrowserSwitchActivity instance) {
  }
}
