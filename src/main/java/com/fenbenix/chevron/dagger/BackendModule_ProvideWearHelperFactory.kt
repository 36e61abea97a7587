package com.fenbenix.chevron.dagger

import android.content.Context

import com.fenbenix.chevron.utils.WearHelper

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class BackendModule_ProvideWearHelperFactory(
  module: BackendModule,
  private val contextProvider: BackendModule_ProvideContextFactory,
) : Factory<WearHelper> {
  /**
   * Each call builds a new WearHelper; the cast throws ClassCastException if the provider yields a
   * non-Context.
   */
  override fun `get`(): WearHelper {
    val context = contextProvider.get() as Context
    return WearHelper(context)
  }
}
