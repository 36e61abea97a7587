/*
 * Assembles the LocalUserHelper from eight inputs: three ObjectBox Box instances for User,
 * PayMethod and RewardsAccount, plus TokensHolder, HeaderController, AnalyticsHelper,
 * PreferencesHelper and GPayHelper. Each input sits behind its own Provider and is resolved only
 * when get() runs. The static provideLocalUserHelper is the only place the module is called, and
 * it turns a null return into a NullPointerException with the fixed message.
 */
package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.anal.AnalyticsHelper;
import com.fenbenix.chevron.data.HeaderController;
import com.fenbenix.chevron.model.PayMethod;
import com.fenbenix.chevron.model.RewardsAccount;
import com.fenbenix.chevron.model.User;
import com.fenbenix.chevron.utils.PreferencesHelper;
import com.fenbenix.chevron.utils.user.LocalUserHelper;
import com.fenbenix.chevron.utils.user.TokensHolder;
import com.fenbenix.common.utils.GPayHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;

import javax.inject.Provider;

public final class AppModule_ProvideLocalUserHelperFactory implements Factory<LocalUserHelper> {
  private final AppModule module;

  /**
   * The three Box providers differ only in their type argument, so each must be bound to a Box of
   * exactly that entity type.
   */
  private final Provider<Box<User>> userBoxProvider;

  private final Provider<Box<PayMethod>> payMethodsBoxProvider;

  private final Provider<Box<RewardsAccount>> rewardsBoxProvider;

  private final Provider<TokensHolder> tokensHolderProvider;

  private final Provider<HeaderController> headerControllerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<GPayHelper> gPayHelperProvider;

  public AppModule_ProvideLocalUserHelperFactory(AppModule module,
      Provider<Box<User>> userBoxProvider, Provider<Box<PayMethod>> payMethodsBoxProvider,
      Provider<Box<RewardsAccount>> rewardsBoxProvider, Provider<TokensHolder> tokensHolderProvider,
      Provider<HeaderController> headerControllerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<GPayHelper> gPayHelperProvider) {
    this.module = module;
    this.userBoxProvider = userBoxProvider;
    this.payMethodsBoxProvider = payMethodsBoxProvider;
    this.rewardsBoxProvider = rewardsBoxProvider;
    this.tokensHolderProvider = tokensHolderProvider;
    this.headerControllerProvider = headerControllerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.gPayHelperProvider = gPayHelperProvider;
  }

  @Override
  public LocalUserHelper get() {
    // All eight providers are called before the module method runs, left to right from the user
    // box to the GPay helper. A failure in any one of them aborts get(), and the providers after
    // it are not queried.
    return provideLocalUserHelper(module, userBoxProvider.get(), payMethodsBoxProvider.get(), rewardsBoxProvider.get(), tokensHolderProvider.get(), headerControllerProvider.get(), analyticsHelperProvider.get(), preferencesHelperProvider.get(), gPayHelperProvider.get());
  }

  public static AppModule_ProvideLocalUserHelperFactory create(AppModule module,
      Provider<Box<User>> userBoxProvider, Provider<Box<PayMethod>> payMethodsBoxProvider,
      Provider<Box<RewardsAccount>> rewardsBoxProvider, Provider<TokensHolder> tokensHolderProvider,
      Provider<HeaderController> headerControllerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<GPayHelper> gPayHelperProvider) {
    // create() only forwards all nine arguments to the constructor and resolves nothing, so it can
    // be called before any of the dependencies exist.
    return new AppModule_ProvideLocalUserHelperFactory(module, userBoxProvider, payMethodsBoxProvider, rewardsBoxProvider, tokensHolderProvider, headerControllerProvider, analyticsHelperProvider, preferencesHelperProvider, gPayHelperProvider);
  }

  /**
   * Every parameter has a distinct type, including the Box type arguments, so a mismatch between
   * get(), this method and AppModule.provideLocalUserHelper shows up as a compile error instead of
   * a silent swap.
   */
  public static LocalUserHelper provideLocalUserHelper(AppModule instance, Box<User> userBox,
      Box<PayMethod> payMethodsBox, Box<RewardsAccount> rewardsBox, TokensHolder tokensHolder,
      HeaderController headerController, AnalyticsHelper analyticsHelper,
      PreferencesHelper preferencesHelper, GPayHelper gPayHelper) {
    return Preconditions.checkNotNull(instance.provideLocalUserHelper(userBox, payMethodsBox, rewardsBox, tokensHolder, headerController, analyticsHelper, preferencesHelper, gPayHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
