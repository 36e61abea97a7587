/*
 * Supplies the ObjectBox Box for RewardsAccount entities by asking the provided BoxStore for that
 * class whenever get is called, holding no box between calls.
 */
package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.model.RewardsAccount
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import io.objectbox.Box
import io.objectbox.BoxStore
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BackendModule_ProvideRewardsBoxFactory(
  backendModule: BackendModule,
  boxStoreProvider: dagger.internal.Provider<BoxStore>
) : Factory<Box<RewardsAccount>> {
  @JvmField val backendModule: BackendModule = backendModule
  @JvmField val boxStoreProvider: Provider<BoxStore> = boxStoreProvider

  override fun get(): Box<RewardsAccount> {
    // The box is looked up by the RewardsAccount entity class on the store that the provider
    // returns.
    val box: Box<RewardsAccount> = boxStoreProvider.get().boxFor(RewardsAccount::class.java);
    // Preconditions.checkNotNullFromProvides receives the box before it reaches callers.
    Preconditions.checkNotNullFromProvides(box);
    // A null box would make the check throw, so callers receive only a non-null box.
    return box;
  }
}
