/*
 * Hands out the application context of the Application held by an instance factory, so that
 * dependents share one long-lived context.
 */
package com.fenbenix.chevron.dagger

import android.app.Application
import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class BackendModule_ProvideContextFactory(
  private val module: BackendModule,
  private val applicationProvider: InstanceFactory<Application>,
) : Factory<Context> {
  override fun `get`(): Context {
    val applicationProvider = applicationProvider.get() as Application
    // The application context is returned rather than the Application itself. A null value makes
    // checkNotNullFromProvides throw.
    val applicationContext = applicationProvider.applicationContext
    Preconditions.checkNotNullFromProvides(applicationContext)
    return applicationContext
  }
}
