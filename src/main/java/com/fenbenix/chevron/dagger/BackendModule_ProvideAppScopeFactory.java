/*
 * Supplies the app-wide CoroutineScope by reading it from the bound Application object, which is
 * cast to BaseChevronApplication. Because the scope lives on the application, every get() returns
 * whatever that field currently holds rather than creating a scope.
 */
package com.fenbenix.chevron.dagger;

import android.app.Application;
import com.fenbenix.chevron.BaseChevronApplication;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackendModule_ProvideAppScopeFactory implements Factory<CoroutineScope> {
  public final InstanceFactory<Application> applicationProvider;

  public BackendModule_ProvideAppScopeFactory(BackendModule module,
      InstanceFactory<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CoroutineScope get() {
    Application application = applicationProvider.get();
    // The cast throws ClassCastException if the bound Application is not a BaseChevronApplication.
    ContextScope appScope = ((BaseChevronApplication) application).appScope;
    // Dagger's check throws NullPointerException if the application's scope is still null when
    // this is called.
    Preconditions.checkNotNullFromProvides(appScope);
    return appScope;
  }
}
