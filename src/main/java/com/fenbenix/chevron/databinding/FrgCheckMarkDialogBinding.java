/*
 * Declares the binding type for the check mark dialog layout: it holds the view model, offers a
 * getter for it and leaves setViewModel to the concrete binding. The one-argument inflate calls
 * the three-argument form with no parent and no attachment. Both build from frg_check_mark_dialog
 * with the default data binding component.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.common.CheckMarkViewModel;

public abstract class FrgCheckMarkDialogBinding extends ViewDataBinding {
  @SuppressWarnings("unused")
  public static final int viewModelFieldId = 0;

  public CheckMarkViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the concrete binding will register.
   */
  public FrgCheckMarkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(CheckMarkViewModel viewModel);

  public static FrgCheckMarkDialogBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgCheckMarkDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<FrgCheckMarkDialogBinding>inflateInternal(inflater,
        com.fenbenix.chevron.R.layout.frg_check_mark_dialog, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public CheckMarkViewModel getViewModel() {
    return mViewModel;
  }
}
