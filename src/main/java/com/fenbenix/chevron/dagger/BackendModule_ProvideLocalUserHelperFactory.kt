/*
 * Supplies a LocalUserHelper to Dagger by calling each of nine providers and passing the results
 * straight to its constructor. The helper's dependencies include the header controller, the token
 * holder, ObjectBoxWrapper, analytics, preferences, the app coroutine scope, GPayHelper and
 * WearHelper, and all of them are fetched again on every call.
 */
package com.fenbenix.chevron.dagger

import android.app.Application

import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.data.HeaderController
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.WearHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.utils.user.ObjectBoxWrapper
import com.fenbenix.chevron.utils.user.TokensHolder
import com.fenbenix.common.utils.GPayHelper

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import kotlinx.coroutines.CoroutineScope

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BackendModule_ProvideLocalUserHelperFactory(
    val backendModule: BackendModule,
    val applicationProvider: Provider<Application>,
    val boxWrapperProvider: Provider<ObjectBoxWrapper>,
    val tokensHolderProvider: Provider<TokensHolder>,
    val headerControllerProvider: Provider<HeaderController>,
    val analyticsHelperProvider: Provider<AnalyticsHelper>,
    val preferencesHelperProvider: Provider<PreferencesHelper>,
    val appScopeProvider: Provider<CoroutineScope>,
    val gPayHelperProvider: Provider<GPayHelper>,
    val wearHelperProvider: Provider<WearHelper>
) :
    Factory<LocalUserHelper> {
    /**
     * Kotlin evaluates arguments left to right, so the providers are called in parameter order.
     * The expression body builds a new LocalUserHelper on every get(), and any scoping lies in the
     * providers passed in.
     */
    override fun get(): LocalUserHelper = LocalUserHelper(
        applicationProvider.get(),
        boxWrapperProvider.get(),
        tokensHolderProvider.get(),
        headerControllerProvider.get(),
        analyticsHelperProvider.get(),
        preferencesHelperProvider.get(),
        appScopeProvider.get(),
        gPayHelperProvider.get(),
        wearHelperProvider.get()
    )
}
