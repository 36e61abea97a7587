/*
 * Gives Dagger a WearHelper built from the Context that the module's context factory supplies.
 */
package com.fenbenix.chevron.dagger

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
   * Each call builds a new WearHelper.
   */
  override fun `get`(): WearHelper {
    // Unlike the Salesforce factory, this passes the context on exactly as returned, with no cast.
    val context = contextProvider.get()
    return WearHelper(context)
  }
}
