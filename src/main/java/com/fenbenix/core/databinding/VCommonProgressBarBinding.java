/*
 * Abstract data binding for the common progress bar layout. It holds the bindable
 * BaseFenbenixViewModel whose busy state the concrete VCommonProgressBarBindingImpl applies to the
 * views, and leaves setViewModel to that class.
 */
package com.fenbenix.core.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.core.base.BaseFenbenixViewModel;

public abstract class VCommonProgressBarBinding extends ViewDataBinding {
  @Bindable
  public BaseFenbenixViewModel mViewModel;

  public VCommonProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseFenbenixViewModel viewModel);
}
