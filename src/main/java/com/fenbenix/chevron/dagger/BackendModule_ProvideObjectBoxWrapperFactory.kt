/*
 * Builds an ObjectBoxWrapper from three ObjectBox boxes, one for User, one for PayMethod and one
 * for RewardsAccount, each taken from its own provider. The factory caches nothing, so every get
 * call asks all three providers again and constructs a new wrapper around whatever boxes they
 * return.
 */
package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.RewardsAccount
import com.fenbenix.chevron.model.User
import com.fenbenix.chevron.utils.user.ObjectBoxWrapper
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import io.objectbox.Box
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BackendModule_ProvideObjectBoxWrapperFactory(
  backendModule: BackendModule,
  userBoxProvider: dagger.internal.Provider<Box<User>>,
  payMethodsBoxProvider: dagger.internal.Provider<Box<PayMethod>>,
  rewardsBoxProvider: dagger.internal.Provider<Box<RewardsAccount>>
) : Factory<ObjectBoxWrapper> {
  @JvmField val backendModule: BackendModule = backendModule
  @JvmField val userBoxProvider: Provider<Box<User>> = userBoxProvider
  @JvmField val payMethodsBoxProvider: Provider<Box<PayMethod>> = payMethodsBoxProvider
  @JvmField val rewardsBoxProvider: Provider<Box<RewardsAccount>> = rewardsBoxProvider

  override fun get(): ObjectBoxWrapper {
    // The boxes are fetched in the order user, pay methods, rewards, which is the order of the
    // wrapper constructor's parameters.
    return ObjectBoxWrapper(userBoxProvider.get(),
        payMethodsBoxProvider.get(), rewardsBoxProvider.get());
  }
}
