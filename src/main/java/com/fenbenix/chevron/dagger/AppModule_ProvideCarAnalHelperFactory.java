/*
 * Builds a CarAnalyticsHelper tied to the application instance and fixed to the CAR analytics
 * scope. A new helper is created on each get() call.
 */
package com.fenbenix.chevron.dagger;

import android.app.Application;
import com.fenbenix.chevron.car.anal.CarAnalyticsHelper;
import com.fenbenix.core.utils.CoreAnalytics;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideCarAnalHelperFactory implements Factory<CarAnalyticsHelper> {
  /**
   * InstanceFactory returns the single Application object bound into the graph, on every call.
   */
  public final InstanceFactory<Application> applicationProvider;

  public AppModule_ProvideCarAnalHelperFactory(AppModule module,
      InstanceFactory<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CarAnalyticsHelper get() {
    Application application = applicationProvider.get();
    // The scope is hard-wired rather than injected, so every helper from this factory is
    // constructed with CAR.
    CoreAnalytics.Scope scope = CoreAnalytics.Scope.CAR;
    return new CarAnalyticsHelper(application, scope);
  }
}
