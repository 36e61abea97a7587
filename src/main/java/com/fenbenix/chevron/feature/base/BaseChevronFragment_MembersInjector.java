/*
 * Dagger members injector for BaseChevronFragment with view-model type VM; it injects no fields.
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
public final class BaseChevronFragment_MembersInjector<VM extends BaseChevronViewModel> implements MembersInjector<BaseChevronFragment<VM>> {
  // Does nothing; a null instance passes without error.
  @Override
  public void injectMembers(BaseChevronFragment<VM> instance) {
  }
}
