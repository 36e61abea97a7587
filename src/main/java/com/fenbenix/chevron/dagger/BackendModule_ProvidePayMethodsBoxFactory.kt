/*
 * Supplies the ObjectBox Box that stores PayMethod entities by asking the injected BoxStore for
 * that entity class on every get call.
 */
package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.model.PayMethod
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
class BackendModule_ProvidePayMethodsBoxFactory(
  backendModule: BackendModule,
  boxStoreProvider: dagger.internal.Provider<BoxStore>
) : Factory<Box<PayMethod>> {
  @JvmField val backendModule: BackendModule = backendModule
  @JvmField val boxStoreProvider: Provider<BoxStore> = boxStoreProvider

  override fun get(): Box<PayMethod> {
    // The store is taken from its provider on each call, and the box is looked up by the PayMethod
    // class.
    val box: Box<PayMethod> = boxStoreProvider.get().boxFor(PayMethod::class.java);
    // The box passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(box);
    // If the box were null, the check above would have thrown, so this line never returns null.
    return box;
  }
}
