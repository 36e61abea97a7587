/*
 * Abstract binding for the store-locator "no stations" layout. It declares no view fields and
 * carries only a StoreLocatorActivityViewModel variable. Each inflate and bind factory resolves
 * through ViewDataBinding for the same layout resource and returns the result cast to this type.
 * Subclasses implement setViewModel to store the model and schedule a rebind.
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
import com.fenbenix.chevron.viewModel.storelocator.StoreLocatorActivityViewModel;

public abstract class VStoreLocatorNoStationsBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter and null until then. getViewModel returns it unchecked.
   */
  @Bindable
  protected StoreLocatorActivityViewModel mViewModel;

  protected VStoreLocatorNoStationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount tells the base class how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable StoreLocatorActivityViewModel viewModel);

  @Nullable
  public StoreLocatorActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VStoreLocatorNoStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VStoreLocatorNoStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent. Either way, root supplies the layout
    // params.
    return ViewDataBinding.<VStoreLocatorNoStationsBinding>inflateInternal(inflater, R.layout.v_store_locator_no_stations, root, attachToRoot, component);
  }

  @NonNull
  public static VStoreLocatorNoStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VStoreLocatorNoStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is returned detached and without parent layout params.
    return ViewDataBinding.<VStoreLocatorNoStationsBinding>inflateInternal(inflater, R.layout.v_store_locator_no_stations, null, false, component);
  }

  public static VStoreLocatorNoStationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VStoreLocatorNoStationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this same layout resource.
    return (VStoreLocatorNoStationsBinding)bind(component, view, R.layout.v_store_locator_no_stations);
  }
}
