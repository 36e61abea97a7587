/*
 * Builds a BrainTreeHelper from the local user helper, the Backend's pay methods API, analytics,
 * the device data helper and the application context. Four of these inputs come from untyped
 * providers and are cast. The context comes from the typed context factory.
 */
package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.data.Backend
import com.fenbenix.chevron.utils.braintree.BrainTreeHelper
import com.fenbenix.chevron.utils.braintree.DeviceDataHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BackendModule_ProvideBrainTreeHelperFactory(
  private val module: BackendModule,
  private val userHelperProvider: Provider<*>,
  private val backendProvider: Provider<*>,
  private val analyticsHelperProvider: Provider<*>,
  private val contextProvider: BackendModule_ProvideContextFactory,
  private val deviceDataHelperProvider: Provider<*>,
) : Factory<BrainTreeHelper> {
  override fun `get`(): BrainTreeHelper {
    val userHelperProvider = userHelperProvider.get() as LocalUserHelper
    val backendProvider = backendProvider.get() as Backend
    val analyticsHelperProvider = analyticsHelperProvider.get() as AnalyticsHelper
    val contextProvider = contextProvider.get()
    val deviceDataHelperProvider = deviceDataHelperProvider.get() as DeviceDataHelper
    // Only payMethodsApi is taken from the Backend, so the helper sees none of its other members.
    // Each call builds a new helper and resolves every dependency again.
    return BrainTreeHelper(backendProvider.payMethodsApi, userHelperProvider, analyticsHelperProvider,
        deviceDataHelperProvider, contextProvider)
  }
}
