/*
 * Dagger members injector for BaseChevronDialogFragment, generic over the fragment's view-model
 * type VM; it injects no fields.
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
public final class BaseChevronDialogFragment_MembersInjector<VM extends BaseChevronViewModel> implements MembersInjector<BaseChevronDialogFragment<VM>> {
  // Empty body, so the instance is left unchanged.
  @Override
  public void injectMembers(BaseChevronDialogFragment<VM> instance) {
  }
}
