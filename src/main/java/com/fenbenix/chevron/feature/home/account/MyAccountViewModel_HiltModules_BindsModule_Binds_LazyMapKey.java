/*
 * Dagger-generated holder for the key constant of the MyAccountViewModel binds-module lazy map
 * entry.
 */
package com.fenbenix.chevron.feature.home.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
public final class MyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @IdentifierNameString
  public static final int MAP_KEY = 0;
}
