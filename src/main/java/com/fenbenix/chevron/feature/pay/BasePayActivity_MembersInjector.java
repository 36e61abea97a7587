/*
 * Dagger members injector for BasePayActivity over view-model type VM, bounded by
 * BasePayViewModel; it injects no fields.
 */
package com.fenbenix.chevron.feature.pay;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasePayActivity_MembersInjector<VM extends BasePayViewModel> implements MembersInjector<BasePayActivity<VM>> {
  // Empty body, so a null instance is accepted.
  @Override
  public void injectMembers(BasePayActivity<VM> instance) {
  }
}
