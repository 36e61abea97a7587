/*
 * Builds an InAuthHelper for Dagger from five providers, which are resolved in parameter order on
 * each get() call. Only the Backend's inAuthApi is handed on, not the Backend itself, so the
 * helper sees just that API.
 */
package com.fenbenix.chevron.dagger

import android.app.Application

import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.data.Backend
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BackendModule_ProvideInAuthHelperFactory(
    val backendModule: BackendModule,
    val backendProvider: Provider<Backend>,
    val localUserHelperProvider: Provider<LocalUserHelper>,
    val analyticsHelperProvider: Provider<AnalyticsHelper>,
    val prefsHelperProvider: Provider<PreferencesHelper>,
    val applicationProvider: InstanceFactory<Application>
) : Factory<InAuthHelper> {
    override fun get(): InAuthHelper {
        val backend = backendProvider.get()
        val localUserHelper = localUserHelperProvider.get()
        val analyticsHelper = analyticsHelperProvider.get()
        val prefsHelper = prefsHelperProvider.get()
        // InstanceFactory wraps one fixed instance, so every call yields the same Application,
        // while the other four providers may hand out new objects.
        val application = applicationProvider.get()
        return InAuthHelper(backend.inAuthApi, localUserHelper, analyticsHelper, prefsHelper, application)
    }
}
