/*
 * Dagger members injector for BaseChevronActivity of any view-model type VM; it injects no fields.
 */
package com.fenbenix.chevron.feature.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseChevronActivity_MembersInjector<VM extends BaseChevronViewModel> implements MembersInjector<BaseChevronActivity<VM>> {
  // Empty body: calling it with any instance, even null, does nothing.
  @Override
  public void injectMembers(BaseChevronActivity<VM> instance) {
  }
}
