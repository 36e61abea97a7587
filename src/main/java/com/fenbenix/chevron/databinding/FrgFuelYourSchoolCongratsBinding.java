/*
 * Declares the typed binding for the frg_fuel_your_school_congrats layout. It exposes the top-bar
 * ImageView and the bound FuelYourSchoolCongratsViewModel, and leaves setViewModel and the view
 * refresh to a concrete subclass. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The results are cast to this
 * abstract type, so the layout must resolve to a subclass of it.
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
import com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolCongratsViewModel;

public abstract class FrgFuelYourSchoolCongratsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actPinCodeTopBar;

  /**
   * Set only through the subclass's setViewModel. getViewModel returns null until then.
   */
  @Bindable
  protected FuelYourSchoolCongratsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the concrete class
   * passes 1, for the view model alone.
   */
  protected FrgFuelYourSchoolCongratsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actPinCodeTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actPinCodeTopBar = actPinCodeTopBar;
  }

  public abstract void setViewModel(@Nullable FuelYourSchoolCongratsViewModel viewModel);

  @Nullable
  public FuelYourSchoolCongratsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrgFuelYourSchoolCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgFuelYourSchoolCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view stays detached and takes no
    // container layout params.
    return (FrgFuelYourSchoolCongratsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_fuel_your_school_congrats, null, false, component);
  }

  @NonNull
  public static FrgFuelYourSchoolCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgFuelYourSchoolCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return (FrgFuelYourSchoolCongratsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_fuel_your_school_congrats, root, attachToRoot, component);
  }

  public static FrgFuelYourSchoolCongratsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgFuelYourSchoolCongratsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return (FrgFuelYourSchoolCongratsBinding) ViewDataBinding.bind(component, view, R.layout.frg_fuel_your_school_congrats);
  }
}
