/*
 * Builds a Backend from a network client provider and a local user helper, which are taken from
 * two untyped Dagger providers and cast to their types.
 */
package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.data.Backend
import com.fenbenix.chevron.data.api.NetworkClientProvider
import com.fenbenix.chevron.utils.user.LocalUserHelper

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BackendModule_ProvideBackendFactory(
  private val module: BackendModule,
  private val networkClientProvider: Provider<*>,
  private val localUserHelperProvider: Provider<*>,
) : Factory<Backend> {
  /**
   * Each call builds a new Backend. If a provider yields a different type, the cast throws
   * ClassCastException.
   */
  override fun `get`(): Backend {
    val networkClientProvider = networkClientProvider.get() as NetworkClientProvider
    val localUserHelperProvider = localUserHelperProvider.get() as LocalUserHelper
    return Backend(networkClientProvider, localUserHelperProvider)
  }
}
