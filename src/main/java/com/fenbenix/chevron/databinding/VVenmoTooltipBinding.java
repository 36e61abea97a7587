/*
 * Abstract binding for the tooltip layout. It exposes the constraint container, three images, the
 * description text and a shadow view, and holds a cash-back percent string as its only variable.
 * Every inflate and bind factory resolves through ViewDataBinding for the same layout resource and
 * returns the result cast to this type. The setter is abstract, so a subclass decides how the
 * percent reaches the views.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;

public abstract class VVenmoTooltipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVenmoTooltip;

  @NonNull
  public final ImageView ivVenmoSmile;

  @NonNull
  public final ImageView ivVenmoTooltipRect;

  @NonNull
  public final ImageView ivVenmoTooltipTitle;

  @NonNull
  public final TextView tvVenmoTooltipDesc;

  @NonNull
  public final View vShadow;

  /**
   * Held as the caller's text and null until the setter runs. getCashBackPercent returns it
   * unchanged.
   */
  @Bindable
  protected String mCashBackPercent;

  /**
   * The subclass resolves all six views from the inflated hierarchy before calling this.
   * _localFieldCount is the number of observables it may track.
   */
  protected VVenmoTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVenmoTooltip, ImageView ivVenmoSmile, ImageView ivVenmoTooltipRect,
      ImageView ivVenmoTooltipTitle, TextView tvVenmoTooltipDesc, View vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVenmoTooltip = clVenmoTooltip;
    this.ivVenmoSmile = ivVenmoSmile;
    this.ivVenmoTooltipRect = ivVenmoTooltipRect;
    this.ivVenmoTooltipTitle = ivVenmoTooltipTitle;
    this.tvVenmoTooltipDesc = tvVenmoTooltipDesc;
    this.vShadow = vShadow;
  }

  /**
   * Null is accepted. Implementations store the value and request a rebind.
   */
  public abstract void setCashBackPercent(@Nullable String cashBackPercent);

  @Nullable
  public String getCashBackPercent() {
    return mCashBackPercent;
  }

  @NonNull
  public static VVenmoTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VVenmoTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent of the inflated tooltip. Root also
    // supplies the layout params.
    return ViewDataBinding.<VVenmoTooltipBinding>inflateInternal(inflater, R.layout.v_venmo_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static VVenmoTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VVenmoTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a detached tooltip with no parent layout params.
    return ViewDataBinding.<VVenmoTooltipBinding>inflateInternal(inflater, R.layout.v_venmo_tooltip, null, false, component);
  }

  public static VVenmoTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VVenmoTooltipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout resource.
    return (VVenmoTooltipBinding)bind(component, view, R.layout.v_venmo_tooltip);
  }
}
