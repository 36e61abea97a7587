/*
 * Declares the binding for one school list item layout, holding a single bindable
 * FuelYourSchoolItemViewModel that a subclass writes into its views. The static inflate and bind
 * helpers all resolve to layout act_fuel_your_school_item. The overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolItemViewModel;

public abstract class ActFuelYourSchoolItemBinding extends ViewDataBinding {
  // variables
  @Bindable
    protected FuelYourSchoolItemViewModel mViewModel;

  /**
   * The local field count is passed straight through to the base class.
   */
  protected ActFuelYourSchoolItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * getViewModel returns whatever mViewModel holds, which is null until a subclass stores a model.
   */
  public abstract void setViewModel(@Nullable FuelYourSchoolItemViewModel viewModel);

  @Nullable
  public FuelYourSchoolItemViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ActFuelYourSchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActFuelYourSchoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActFuelYourSchoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the item root is inflated detached, with no parent
    // layout params applied.
    return ViewDataBinding.<ActFuelYourSchoolItemBinding>inflateInternal(inflater, R.layout.act_fuel_your_school_item, null, false, bindingComponent);
  }
  @NonNull
  @Deprecated
  public static ActFuelYourSchoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActFuelYourSchoolItemBinding>inflateInternal(inflater, R.layout.act_fuel_your_school_item, root, attachToRoot, bindingComponent);
  }
  public static ActFuelYourSchoolItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActFuelYourSchoolItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view against the act_fuel_your_school_item layout id and casts the
    // result to this type.
    return (ActFuelYourSchoolItemBinding)bind(bindingComponent, view, R.layout.act_fuel_your_school_item);
  }
}
