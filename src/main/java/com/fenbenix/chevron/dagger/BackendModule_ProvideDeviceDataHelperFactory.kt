/*
 * Builds a DeviceDataHelper from the application context, an analytics helper and remote config.
 */
package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.data.RemoteConfig
import com.fenbenix.chevron.utils.braintree.DeviceDataHelper

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BackendModule_ProvideDeviceDataHelperFactory(
  private val module: BackendModule,
  private val contextProvider: BackendModule_ProvideContextFactory,
  private val analyticsHelperProvider: Provider<*>,
  private val remoteConfigProvider: Provider<*>,
) : Factory<DeviceDataHelper> {
  /**
   * The context factory is typed. Analytics and remote config come from untyped providers and are
   * cast, which throws ClassCastException on a wrong type. Each call yields a new helper.
   */
  override fun `get`(): DeviceDataHelper {
    val contextProvider = contextProvider.get()
    val analyticsHelperProvider = analyticsHelperProvider.get() as AnalyticsHelper
    val remoteConfigProvider = remoteConfigProvider.get() as RemoteConfig
    return DeviceDataHelper(contextProvider, analyticsHelperProvider,
        remoteConfigProvider)
  }
}
