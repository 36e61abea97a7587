/*
 * Declares the base binding for the car wash screen layout, exposing its RecyclerView and the
 * bindable view model. Static inflate and bind methods create the binding for
 * R.layout.act_car_wash or attach it to a view already inflated from it.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.fueling.CarWashActivityViewModel;

public abstract class ActCarWashBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView actCarWashRv;

  @Bindable
  protected CarWashActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable registration slots the concrete binding uses.
   */
  protected ActCarWashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView actCarWashRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actCarWashRv = actCarWashRv;
  }

  /**
   * Implemented by the concrete binding, which also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CarWashActivityViewModel viewModel);

  @Nullable
  public CarWashActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActCarWashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component and delegate to
    // the deprecated forms below.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCarWashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCarWashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable java.lang.Object component) {
    // root and attachToRoot behave as in a normal layout inflation; the result is cast to this
    // type.
    return ViewDataBinding.<ActCarWashBinding>inflateInternal(inflater, R.layout.act_car_wash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActCarWashBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
    return ViewDataBinding.<ActCarWashBinding>inflateInternal(inflater, R.layout.act_car_wash, null, false, component);
  }

  /**
   * bind attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActCarWashBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCarWashBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
    return (ActCarWashBinding)bind(component, view, R.layout.act_car_wash);
  }
}
