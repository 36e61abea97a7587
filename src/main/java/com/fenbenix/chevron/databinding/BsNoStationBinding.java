/*
 * Declares the typed binding for the bs_no_station layout. It exposes the sheet's LinearLayout and
 * a bindable HomeActivityViewModel. Its static inflate and bind helpers all delegate to
 * ViewDataBinding with R.layout.bs_no_station, using the default component when none is given.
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

/**
 * Subclasses supply setViewModel and the rebind logic; this class only holds the view reference
 * and the model field.
 */
public abstract class BsNoStationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bsNoStationView;

  @Bindable
  protected HomeActivityViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots the subclass registers.
   */
  protected BsNoStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bsNoStationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsNoStationView = bsNoStationView;
  }

  /**
   * Implementations are expected to store the model in mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable HomeActivityViewModel viewModel);

  @Nullable
  public HomeActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BsNoStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BsNoStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BsNoStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null root with attachToRoot false returns an unattached view hierarchy.
   */
  @Deprecated
  @NonNull
  public static BsNoStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BsNoStationBinding>inflateInternal(inflater, R.layout.bs_no_station, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BsNoStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BsNoStationBinding>inflateInternal(inflater, R.layout.bs_no_station, null, false, component);
  }

  @Deprecated
  public static BsNoStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from bs_no_station.
    return (BsNoStationBinding)bind(component, view, R.layout.bs_no_station);
  }
}
