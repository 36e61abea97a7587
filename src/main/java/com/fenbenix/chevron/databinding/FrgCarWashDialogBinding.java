/*
 * Declares the binding type for the car wash dialog layout: it holds the view model and leaves
 * setViewModel to the concrete binding. inflate builds it from frg_car_wash_dialog with no parent,
 * no attachment and the default data binding component, so the caller must attach the root view.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.pay.fueling.CarWashDialogViewModel;

public abstract class FrgCarWashDialogBinding extends ViewDataBinding {
  @SuppressWarnings("unused")
  public static final int viewModelFieldId = 0;

  public CarWashDialogViewModel mViewModel;

  public FrgCarWashDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(CarWashDialogViewModel viewModel);

  @androidx.annotation.NonNull
  public static FrgCarWashDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return ViewDataBinding.<FrgCarWashDialogBinding>inflateInternal(inflater, com.fenbenix.chevron.R.layout.frg_car_wash_dialog, null,
        false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
