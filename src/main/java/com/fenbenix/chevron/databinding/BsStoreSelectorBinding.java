/*
 * Declares the binding type for the bs_store_selector layout: it holds the bound
 * HomeActivityViewModel and the LinearLayout bsStoreSelectorView, and leaves setViewModel to a
 * subclass. Its static entry points without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.bs_store_selector.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.home.HomeActivityViewModel;

public abstract class BsStoreSelectorBinding extends ViewDataBinding {
  @Bindable
  protected HomeActivityViewModel mViewModel;

  @NonNull
  public final LinearLayout bsStoreSelectorView;

  protected BsStoreSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bsStoreSelectorView) {
    // _localFieldCount tells the base class how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bsStoreSelectorView = bsStoreSelectorView;
  }

  public abstract void setViewModel(@Nullable HomeActivityViewModel viewModel);

  @Nullable
  public HomeActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BsStoreSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BsStoreSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BsStoreSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BsStoreSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BsStoreSelectorBinding>inflateInternal(inflater, R.layout.bs_store_selector, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BsStoreSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<BsStoreSelectorBinding>inflateInternal(inflater, R.layout.bs_store_selector, null, false, component);
  }

  @Deprecated
  public static BsStoreSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (BsStoreSelectorBinding)bind(component, view, R.layout.bs_store_selector);
  }
}
