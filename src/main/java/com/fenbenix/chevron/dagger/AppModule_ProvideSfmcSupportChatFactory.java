/*
 * Builds an SfmcSupportChat from a context, the remote config, the local user helper and a consent
 * manager. get() obtains each dependency from its provider, in declaration order, and then
 * constructs a new chat object. Because a ConsentManager is one of the inputs, any wiring change
 * that alters how consent managers are provided also affects what this object receives.
 */
package com.fenbenix.chevron.dagger;

import android.content.Context;
import com.fenbenix.chevron.consent.ConsentManager;
import com.fenbenix.chevron.data.RemoteConfig;
import com.fenbenix.chevron.service.SfmcSupportChat;
import com.fenbenix.chevron.utils.user.LocalUserHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSfmcSupportChatFactory implements Factory<SfmcSupportChat> {
  public final BackendModule_ProvideContextFactory contextProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<LocalUserHelper> localUserHelperProvider;

  /**
   * The consent manager is requested on every get(). Whether that yields a shared or a new manager
   * is decided by the provider passed in, not here.
   */
  public final Provider<ConsentManager> consentManagerProvider;

  public AppModule_ProvideSfmcSupportChatFactory(AppModule module,
      BackendModule_ProvideContextFactory contextProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<LocalUserHelper> localUserHelperProvider,
      Provider<ConsentManager> consentManagerProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.localUserHelperProvider = localUserHelperProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  /**
   * Dependencies are resolved before construction. A provider that throws prevents the chat object
   * from being built.
   */
  @Override
  public SfmcSupportChat get() {
    Context context = contextProvider.get();
    RemoteConfig remoteConfig = remoteConfigProvider.get();
    LocalUserHelper localUserHelper = localUserHelperProvider.get();
    ConsentManager consentManager = consentManagerProvider.get();
    return new SfmcSupportChat(context, remoteConfig, localUserHelper, consentManager);
  }
}
