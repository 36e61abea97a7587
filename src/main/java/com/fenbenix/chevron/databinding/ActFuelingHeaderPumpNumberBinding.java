/*
 * Declares the typed binding for the act_fueling_header_pump_number layout. It holds final
 * references to the pump label, the number container and the number text, and it keeps the
 * ObservableInt view model that a subclass renders. Every inflate and bind factory resolves
 * against that one layout id. The shorter overloads only fill in DataBindingUtil's default
 * component. Callers get an instance through a factory and then call setViewModel, and the
 * subclass override of that method drives the view updates.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that setViewModel can come from a subclass; the three view fields are assigned once
 * in the constructor and never change.
 */
public abstract class ActFuelingHeaderPumpNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView actFuelingPumpLabel;

  @NonNull
  public final LinearLayout actFuelingPumpNumber;

  @NonNull
  public final TextView actFuelingPumpNumberText;

  /**
   * getViewModel returns this field as is, so it reads null until a subclass stores a model here.
   */
  @Bindable
  protected ObservableInt mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the view arguments
   * arrive already located in the inflated tree.
   */
  protected ActFuelingHeaderPumpNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actFuelingPumpLabel, LinearLayout actFuelingPumpNumber,
      TextView actFuelingPumpNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actFuelingPumpLabel = actFuelingPumpLabel;
    this.actFuelingPumpNumber = actFuelingPumpNumber;
    this.actFuelingPumpNumberText = actFuelingPumpNumberText;
  }

  /**
   * Left to a subclass, which decides how the int is observed and shown; null is allowed by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable ObservableInt viewModel);

  @Nullable
  public ObservableInt getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActFuelingHeaderPumpNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with DataBindingUtil's default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFuelingHeaderPumpNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container and the caller must add it somewhere.
    return ViewDataBinding.<ActFuelingHeaderPumpNumberBinding>inflateInternal(inflater, com.fenbenix.chevron.R.layout.act_fueling_header_pump_number, null, false, component);
  }

  @NonNull
  public static ActFuelingHeaderPumpNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFuelingHeaderPumpNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActFuelingHeaderPumpNumberBinding>inflateInternal(inflater, com.fenbenix.chevron.R.layout.act_fueling_header_pump_number, root, attachToRoot, component);
  }

  public static ActFuelingHeaderPumpNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFuelingHeaderPumpNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of this layout; the base binding that bind returns is cast to this
    // type.
    return (ActFuelingHeaderPumpNumberBinding)bind(component, view, com.fenbenix.chevron.R.layout.act_fueling_header_pump_number);
  }
}
