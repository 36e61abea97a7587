/*
 * Builds a ViewModelFactory from eleven dependency providers. Each get() pulls a value from every
 * provider, casts it to the matching constructor parameter type and passes the values in
 * constructor order. Nothing is cached here, so whether a dependency is shared or new each time
 * depends on its provider.
 */
package com.fenbenix.chevron.dagger

import android.content.ClipboardManager

import com.fenbenix.chevron.data.Backend
import com.fenbenix.chevron.data.RemoteConfig
import com.fenbenix.chevron.data.repository.RuntimeRepository
import com.fenbenix.chevron.feature.ViewModelFactory
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.SmartLinkProcessor
import com.fenbenix.chevron.utils.braintree.DeviceDataHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.BiometricController
import com.fenbenix.core.utils.LocationHelper

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ViewModelModule_ProvideViewModelActFactoryFactory(
val module: ViewModelModule, val backendProvider: Provider<*>, val localUserHelperProvider: Provider<*>, val deviceDataHelperProvider:
Provider<*>, val locationHelperProvider: Provider<*>, val biometricControllerProvider: Provider<*>, val clipboardManagerProvider: Provider<*>,
val inAuthHelperProvider: Provider<*>, val smartLinkProcessorProvider: Provider<*>, val preferencesHelperProvider: Provider<*>, val remoteConfigProvider:
Provider<*>, val runtimeRepositoryProvider: Provider<*>
) : Factory<ViewModelFactory> {
    /**
     * The providers are typed Provider<*>, so a wrong binding only fails here at runtime with a
     * cast exception. ClipboardManager is the only nullable cast, so a null clipboard passes
     * through, while a null from any other provider throws.
     */
    override fun get(): ViewModelFactory = ViewModelFactory(backendProvider.get() as Backend, localUserHelperProvider.get() as LocalUserHelper,
            deviceDataHelperProvider.get() as DeviceDataHelper, locationHelperProvider.get() as LocationHelper, biometricControllerProvider.get() as BiometricController,
            clipboardManagerProvider.get() as ClipboardManager?, inAuthHelperProvider.get() as InAuthHelper, smartLinkProcessorProvider.get() as SmartLinkProcessor,
            preferencesHelperProvider.get() as PreferencesHelper, remoteConfigProvider.get() as RemoteConfig,
            runtimeRepositoryProvider.get() as RuntimeRepository)
}
