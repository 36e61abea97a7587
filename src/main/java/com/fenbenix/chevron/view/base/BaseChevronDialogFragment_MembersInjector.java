/*
 * Sets the view-model factory and analytics helper fields of a BaseChevronDialogFragment for any
 * dialog view-model type VM, following Dagger's MembersInjector contract. injectMembers takes one
 * value from each stored provider and passes it to the matching static setter, which writes the
 * field directly and can also be called on its own.
 */
package com.fenbenix.chevron.view.base;

import com.fenbenix.chevron.anal.AnalyticsHelper;
import com.fenbenix.chevron.viewModel.ViewModelFactory;
import com.fenbenix.chevron.viewModel.base.BaseChevronDialogViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseChevronDialogFragment_MembersInjector<VM extends BaseChevronDialogViewModel> implements MembersInjector<BaseChevronDialogFragment<VM>> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public BaseChevronDialogFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static <VM extends BaseChevronDialogViewModel> MembersInjector<BaseChevronDialogFragment<VM>> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new BaseChevronDialogFragment_MembersInjector<VM>(viewModelFactoryProvider, analyticsHelperProvider);
  }

  /**
   * Factory first, then analytics helper; each provider's get() runs once per call, and a throw
   * from the first leaves both fields untouched.
   */
  @Override
  public void injectMembers(BaseChevronDialogFragment<VM> instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static <VM extends BaseChevronDialogViewModel> void injectViewModelFactory(
      BaseChevronDialogFragment<VM> instance, ViewModelFactory viewModelFactory) {
    // The stored value is whatever get() returned, null included.
    instance.viewModelFactory = viewModelFactory;
  }

  public static <VM extends BaseChevronDialogViewModel> void injectAnalyticsHelper(
      BaseChevronDialogFragment<VM> instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
