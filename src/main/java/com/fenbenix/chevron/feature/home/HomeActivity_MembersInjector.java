/*
 * Dagger members injector for HomeActivity; no fields are injected.
 */
package com.fenbenix.chevron.feature.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  // Calling this is a no-op, so its order against other setup does not matter.
  @Override
  public void injectMembers(HomeActivity instance) {
  }
}
