/*
 * Dagger factory that exposes the application's own CoroutineScope by reading appScope from the
 * provided Application.
 */
package com.fenbenix.chevron.dagger

import android.app.Application
import com.fenbenix.chevron.BaseChevronApplication
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import kotlinx.coroutines.CoroutineScope

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BackendModule_ProvideAppScopeFactory(val module: BackendModule,
    val applicationProvider: Provider<Application>) : Factory<CoroutineScope> {
  override fun get(): CoroutineScope {
    // The cast throws ClassCastException if the provided Application is not a
    // BaseChevronApplication.
    val appScope = (applicationProvider.get() as BaseChevronApplication).appScope
    // Throws a NullPointerException if appScope is null, so get never returns a null scope.
    Preconditions.checkNotNullFromProvides(appScope)
    return appScope
  }
}
