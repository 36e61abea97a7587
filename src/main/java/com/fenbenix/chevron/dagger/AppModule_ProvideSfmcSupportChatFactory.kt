/*
 * Dagger factory that constructs a new SfmcSupportChat on each get from the context, the
 * RemoteConfig and the LocalUserHelper.
 */
package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.data.RemoteConfig
import com.fenbenix.chevron.service.SfmcSupportChat
import com.fenbenix.chevron.utils.user.LocalUserHelper
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppModule_ProvideSfmcSupportChatFactory(
    val module: AppModule,
    val contextProvider: BackendModule_ProvideContextFactory,
    val remoteConfigProvider: Provider<RemoteConfig>,
    val localUserHelperProvider: Provider<LocalUserHelper>
) : Factory<SfmcSupportChat> {
    /**
     * Each provider is resolved at call time, in the order the SfmcSupportChat constructor takes
     * them: context, remote config, then local user helper.
     */
    public override fun `get`(): SfmcSupportChat = SfmcSupportChat(
        contextProvider.get(), remoteConfigProvider.get(), localUserHelperProvider.get())
}
