/*
 * Builds a SmartLinkProcessor from the local user helper and the analytics helper. get() asks each
 * provider once per call and constructs a fresh processor, so this factory keeps no state of its
 * own.
 */
package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.anal.AnalyticsHelper;
import com.fenbenix.chevron.utils.SmartLinkProcessor;
import com.fenbenix.chevron.utils.user.LocalUserHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSmartLinkProcessorFactory implements Factory<SmartLinkProcessor> {
  public final Provider<LocalUserHelper> userHelperProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public AppModule_ProvideSmartLinkProcessorFactory(AppModule module,
      Provider<LocalUserHelper> userHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.userHelperProvider = userHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * The user helper is fetched before the analytics helper. Both are passed positionally, so
   * constructor parameter order must match.
   */
  @Override
  public SmartLinkProcessor get() {
    LocalUserHelper userHelper = userHelperProvider.get();
    AnalyticsHelper analyticsHelper = analyticsHelperProvider.get();
    return new SmartLinkProcessor(userHelper, analyticsHelper);
  }
}
