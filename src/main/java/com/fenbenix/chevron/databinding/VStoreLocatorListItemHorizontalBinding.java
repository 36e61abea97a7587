/*
 * Abstract binding for the horizontal store-locator list row. It exposes the row's container,
 * mobile-pay label, direction text, pin image, subtitle and title as final view fields, and holds
 * the StoreLocatorListItem view model. Every static inflate and bind factory resolves through
 * ViewDataBinding with the same layout resource and returns the result typed as this class.
 * Subclasses own how the model is applied, because setViewModel is abstract and is where they
 * store the model and schedule a rebind.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.storelocator.StoreLocatorListItem;

public abstract class VStoreLocatorListItemHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStoreLocatorItemHorizontally;

  @NonNull
  public final TextView tvMobilePay;

  @NonNull
  public final TextView vStoreLocatorListItemDirection;

  @NonNull
  public final ImageView vStoreLocatorListItemPin;

  @NonNull
  public final TextView vStoreLocatorListItemSubtitle;

  @NonNull
  public final TextView vStoreLocatorListItemTitle;

  /**
   * Written only by subclass setters and null until one runs. getViewModel returns it as is, so
   * callers must handle null.
   */
  @Bindable
  protected StoreLocatorListItem mViewModel;

  /**
   * The subclass resolves every view from the inflated hierarchy before calling this.
   * _localFieldCount tells the base class how many observables the subclass may register for
   * change tracking.
   */
  protected VStoreLocatorListItemHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llStoreLocatorItemHorizontally, TextView tvMobilePay,
      TextView vStoreLocatorListItemDirection, ImageView vStoreLocatorListItemPin,
      TextView vStoreLocatorListItemSubtitle, TextView vStoreLocatorListItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStoreLocatorItemHorizontally = llStoreLocatorItemHorizontally;
    this.tvMobilePay = tvMobilePay;
    this.vStoreLocatorListItemDirection = vStoreLocatorListItemDirection;
    this.vStoreLocatorListItemPin = vStoreLocatorListItemPin;
    this.vStoreLocatorListItemSubtitle = vStoreLocatorListItemSubtitle;
    this.vStoreLocatorListItemTitle = vStoreLocatorListItemTitle;
  }

  /**
   * Null is accepted. Implementations decide which views refresh as a result.
   */
  public abstract void setViewModel(@Nullable StoreLocatorListItem viewModel);

  @Nullable
  public StoreLocatorListItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VStoreLocatorListItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so no custom component is involved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VStoreLocatorListItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated row. This is standard LayoutInflater behaviour.
    return ViewDataBinding.<VStoreLocatorListItemHorizontalBinding>inflateInternal(inflater, R.layout.v_store_locator_list_item_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static VStoreLocatorListItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VStoreLocatorListItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned row has no parent and no parent-derived layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<VStoreLocatorListItemHorizontalBinding>inflateInternal(inflater, R.layout.v_store_locator_list_item_horizontal, null, false, component);
  }

  public static VStoreLocatorListItemHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VStoreLocatorListItemHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout resource.
    return (VStoreLocatorListItemHorizontalBinding)bind(component, view, R.layout.v_store_locator_list_item_horizontal);
  }
}
