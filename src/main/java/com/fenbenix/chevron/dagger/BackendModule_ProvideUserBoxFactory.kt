/*
 * Exposes the ObjectBox Box for User entities to Dagger. get() fetches the BoxStore from its
 * provider and returns the box it yields for the User class.
 */
package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.model.User

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import io.objectbox.Box
import io.objectbox.BoxStore

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class BackendModule_ProvideUserBoxFactory(
  module: BackendModule,
  private val boxStoreProvider: Provider<BoxStore>,
) : Factory<Box<User>> {
  override fun `get`(): Box<User> {
    val boxStore: BoxStore = boxStoreProvider.get()
    val box: Box<User> = boxStore.boxFor(User::class.java)
    // Throws NullPointerException if boxFor returned null, so consumers never receive a null box.
    Preconditions.checkNotNullFromProvides(box)
    return box
  }
}
