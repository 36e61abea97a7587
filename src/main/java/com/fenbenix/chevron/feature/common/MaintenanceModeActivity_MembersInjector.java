/*
 * Dagger members injector for MaintenanceModeActivity that injects no fields.
 */
package com.fenbenix.chevron.feature.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaintenanceModeActivity_MembersInjector implements MembersInjector<MaintenanceModeActivity> {
  // Empty body: the activity keeps whatever its own setup assigned, and a null argument raises
  // nothing.
  @Override
  public void injectMembers(MaintenanceModeActivity instance) {
  }
}
