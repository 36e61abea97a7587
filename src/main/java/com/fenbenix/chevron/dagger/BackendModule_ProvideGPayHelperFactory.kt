/*
 * Builds a GPayHelper from a context and a gateway merchant id read from preferences. Both come
 * from untyped providers and are cast.
 */
package com.fenbenix.chevron.dagger

import android.content.Context

import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.common.utils.GPayHelper

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BackendModule_ProvideGPayHelperFactory(
  private val module: BackendModule,
  private val contextProvider: Provider<*>,
  private val preferencesHelperProvider: Provider<*>,
) : Factory<GPayHelper> {
  override fun `get`(): GPayHelper {
    val contextProvider = contextProvider.get() as Context
    val preferencesHelperProvider = preferencesHelperProvider.get() as PreferencesHelper
    // Stored gateway merchant id, falling back to the key itself
    val merchantId = preferencesHelperProvider.preferences.getString("GPAY_GATEWAY_MERCHANT_ID",
        "GPAY_GATEWAY_MERCHANT_ID") ?: "GPAY_GATEWAY_MERCHANT_ID"
    return GPayHelper(contextProvider, merchantId)
  }
}
