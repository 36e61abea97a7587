/*
 * Dagger members injector for BaseTransactionPollingService; its injectMembers body is empty, so
 * passing an instance through it changes nothing.
 */
package com.fenbenix.chevron.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseTransactionPollingService_MembersInjector implements MembersInjector<BaseTransactionPollingService> {
  @Override
  public void injectMembers(BaseTransactionPollingService instance) {
  }
}
