/*
 * Builds a Salesforce object for Dagger from five dependencies. The app scope and context come
 * from two concrete module factories, and the notifications, consent and preferences helpers come
 * from generic providers. get() resolves all five in a fixed order and passes them to the
 * Salesforce constructor, so every call returns a new object.
 */
package com.fenbenix.chevron.dagger

import android.content.Context

import com.fenbenix.chevron.consent.ConsentManager
import com.fenbenix.chevron.utils.NotificationsHelper
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.Salesforce

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import kotlinx.coroutines.CoroutineScope

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class BackendModule_ProvideSFMCHelperFactory(
  module: BackendModule,
  private val appScopeProvider: BackendModule_ProvideAppScopeFactory,
  private val contextProvider: BackendModule_ProvideContextFactory,
  private val notificationsHelperProvider: Provider<NotificationsHelper>,
  private val consentManagerProvider: Provider<ConsentManager>,
  private val preferencesHelperProvider: Provider<PreferencesHelper>,
) : Factory<Salesforce> {
  override fun `get`(): Salesforce {
    // Both casts throw ClassCastException if a factory returns a value of another type.
    val appScope = appScopeProvider.get() as CoroutineScope
    val context = contextProvider.get() as Context
    val notifications: NotificationsHelper = notificationsHelperProvider.get()
    val consentManager: ConsentManager = consentManagerProvider.get()
    val preferencesHelper: PreferencesHelper = preferencesHelperProvider.get()
    return Salesforce(appScope, context, notifications, consentManager, preferencesHelper)
  }
}
