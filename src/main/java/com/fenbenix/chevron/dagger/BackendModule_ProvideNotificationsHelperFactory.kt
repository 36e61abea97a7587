/*
 * Supplies a NotificationsHelper to Dagger, built around the context from its single provider.
 */
package com.fenbenix.chevron.dagger

import android.content.Context

import com.fenbenix.chevron.utils.NotificationsHelper

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BackendModule_ProvideNotificationsHelperFactory(
    val backendModule: BackendModule,
    val contextProvider: Provider<Context>
) : Factory<NotificationsHelper> {
    /**
     * There is no caching here: each get() asks for the context again and constructs a fresh
     * helper.
     */
    override fun get(): NotificationsHelper = NotificationsHelper(
        contextProvider.get()
    )
}
