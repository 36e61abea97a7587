package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.data.RemoteConfig

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class BackendModule_ProvideRemoteConfigFactory(
  module: BackendModule,
) : Factory<RemoteConfig> {
  override fun `get`(): RemoteConfig = RemoteConfig()
}
