/*
 * Declares the base binding for the act_fuel_your_school layout. It exposes an arrow ImageView and
 * three TextViews as final fields and holds a FuelYourSchoolViewModel variable. The subclass
 * implements the setter. The static inflate and bind factories all resolve to this layout
 * resource.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolViewModel;

public abstract class ActFuelYourSchoolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLinkedSchoolArrow;

  @NonNull
  public final TextView tvLinkedSchoolName;

  @NonNull
  public final TextView tvRegisterOrLogin;

  @NonNull
  public final TextView tvYouReFueling;

  /**
   * Holds whatever setViewModel last stored and is null until then; getViewModel returns it.
   */
  @Bindable
  protected FuelYourSchoolViewModel mViewModel;

  /**
   * The views are handed in by the subclass after mapping the layout and stay fixed for the
   * binding's life.
   */
  protected ActFuelYourSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLinkedSchoolArrow, TextView tvLinkedSchoolName, TextView tvRegisterOrLogin,
      TextView tvYouReFueling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLinkedSchoolArrow = ivLinkedSchoolArrow;
    this.tvLinkedSchoolName = tvLinkedSchoolName;
    this.tvRegisterOrLogin = tvRegisterOrLogin;
    this.tvYouReFueling = tvYouReFueling;
  }

  @Nullable
  public FuelYourSchoolViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FuelYourSchoolViewModel viewModel);

  @NonNull
  public static ActFuelYourSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActFuelYourSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFuelYourSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActFuelYourSchoolBinding>inflateInternal(inflater, R.layout.act_fuel_your_school, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActFuelYourSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree for the caller to place.
    return ViewDataBinding.<ActFuelYourSchoolBinding>inflateInternal(inflater, R.layout.act_fuel_your_school, null, false, component);
  }

  public static ActFuelYourSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFuelYourSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that the binding for this layout is created over a view that is
    // already inflated.
    return (ActFuelYourSchoolBinding)bind(component, view, R.layout.act_fuel_your_school);
  }
}
