/*
 * Declares the typed binding for the frg_fuel_your_school_change layout. It exposes the top-bar
 * ImageView and the bound FuelYourSchoolChangeViewModel, and leaves setViewModel and the
 * view-refresh logic to a concrete subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so callers normally use
 * those. Each result is cast to this abstract type, so whatever that layout resolves to must be a
 * subclass of it.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolChangeViewModel;

public abstract class FrgFuelYourSchoolChangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actPinCodeTopBar;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it unchanged, so it stays
   * null until a view model has been set.
   */
  @Bindable
  protected FuelYourSchoolChangeViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register;
   * the concrete class passes 3. The ImageView arrives already located in the inflated hierarchy.
   */
  protected FrgFuelYourSchoolChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actPinCodeTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actPinCodeTopBar = actPinCodeTopBar;
  }

  public abstract void setViewModel(@Nullable FuelYourSchoolChangeViewModel viewModel);

  @Nullable
  public FuelYourSchoolChangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrgFuelYourSchoolChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgFuelYourSchoolChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no container layout params are applied
    // and the view is left detached.
    return (FrgFuelYourSchoolChangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_fuel_your_school_change, null, false, component);
  }

  @NonNull
  public static FrgFuelYourSchoolChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgFuelYourSchoolChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return (FrgFuelYourSchoolChangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_fuel_your_school_change, root, attachToRoot, component);
  }

  public static FrgFuelYourSchoolChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgFuelYourSchoolChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FrgFuelYourSchoolChangeBinding) ViewDataBinding.bind(component, view, R.layout.frg_fuel_your_school_change);
  }
}
