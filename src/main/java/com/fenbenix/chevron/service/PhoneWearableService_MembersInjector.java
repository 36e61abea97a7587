/*
 * Dagger members injector for PhoneWearableService; injectMembers has an empty body, so an
 * instance passed to it is left unchanged.
 */
package com.fenbenix.chevron.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PhoneWearableService_MembersInjector implements MembersInjector<PhoneWearableService> {
  @Override
  public void injectMembers(PhoneWearableService instance) {
  }
}
