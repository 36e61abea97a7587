/*
 * Dagger factory that creates a CarAnalyticsHelper for the application, passing the CAR value of
 * CoreAnalytics.Scope.
 */
package com.fenbenix.chevron.dagger

import android.app.Application
import com.fenbenix.chevron.car.anal.CarAnalyticsHelper
import com.fenbenix.core.utils.CoreAnalytics
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppModule_ProvideCarAnalHelperFactory(val module: AppModule,
    val applicationProvider: InstanceFactory<Application>) : Factory<CarAnalyticsHelper> {
  /**
   * The application comes from an InstanceFactory, which returns the one instance it was created
   * with, so every helper built here shares that Application.
   */
  override fun get(): CarAnalyticsHelper =
      CarAnalyticsHelper(applicationProvider.get(), CoreAnalytics.Scope.CAR)
}
