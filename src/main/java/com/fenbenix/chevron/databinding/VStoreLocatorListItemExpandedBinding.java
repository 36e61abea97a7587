/*
 * Declares the typed handle for the expanded store-locator list item layout. It holds a final
 * field for each view with an id in that layout, one bindable StoreLocatorListItem slot, and
 * static factories. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource, using DataBindingUtil's default component
 * when none is given. The concrete subclass passes the views in through the constructor and
 * implements setViewModel so that a new model leads to a rebind.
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

/**
 * Abstract, so the view wiring and binding logic live in a subclass while callers hold this type.
 */
public abstract class VStoreLocatorListItemExpandedBinding extends ViewDataBinding {
  /**
   * These views are assigned once in the constructor and never reassigned, so they stay the same
   * for the binding's whole lifetime.
   */
  @NonNull
  public final TextView vStoreLocatorListItemAmazonLockerExpanded;

  @NonNull
  public final TextView vStoreLocatorListItemCarwashExpanded;

  @NonNull
  public final TextView vStoreLocatorListItemChargeExpanded;

  @NonNull
  public final TextView vStoreLocatorListItemDieselExpanded;

  @NonNull
  public final View vStoreLocatorListItemDivider2;

  @NonNull
  public final View vStoreLocatorListItemDividerPhone;

  @NonNull
  public final LinearLayout vStoreLocatorListItemExpandedLayout;

  @NonNull
  public final TextView vStoreLocatorListItemExtramileExpanded;

  @NonNull
  public final TextView vStoreLocatorListItemPhone;

  @NonNull
  public final ImageView vStoreLocatorListItemPhoneImage;

  @NonNull
  public final TextView vStoreLocatorListItemPhoneLabel;

  @NonNull
  public final TextView vStoreLocatorListItemRewardsExpanded;

  @Bindable
  protected StoreLocatorListItem mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for tracking model
   * fields; the subclass in this document passes 9.
   */
  protected VStoreLocatorListItemExpandedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView vStoreLocatorListItemAmazonLockerExpanded,
      TextView vStoreLocatorListItemCarwashExpanded, TextView vStoreLocatorListItemChargeExpanded,
      TextView vStoreLocatorListItemDieselExpanded, View vStoreLocatorListItemDivider2,
      View vStoreLocatorListItemDividerPhone, LinearLayout vStoreLocatorListItemExpandedLayout,
      TextView vStoreLocatorListItemExtramileExpanded, TextView vStoreLocatorListItemPhone,
      ImageView vStoreLocatorListItemPhoneImage, TextView vStoreLocatorListItemPhoneLabel,
      TextView vStoreLocatorListItemRewardsExpanded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vStoreLocatorListItemAmazonLockerExpanded = vStoreLocatorListItemAmazonLockerExpanded;
    this.vStoreLocatorListItemCarwashExpanded = vStoreLocatorListItemCarwashExpanded;
    this.vStoreLocatorListItemChargeExpanded = vStoreLocatorListItemChargeExpanded;
    this.vStoreLocatorListItemDieselExpanded = vStoreLocatorListItemDieselExpanded;
    this.vStoreLocatorListItemDivider2 = vStoreLocatorListItemDivider2;
    this.vStoreLocatorListItemDividerPhone = vStoreLocatorListItemDividerPhone;
    this.vStoreLocatorListItemExpandedLayout = vStoreLocatorListItemExpandedLayout;
    this.vStoreLocatorListItemExtramileExpanded = vStoreLocatorListItemExtramileExpanded;
    this.vStoreLocatorListItemPhone = vStoreLocatorListItemPhone;
    this.vStoreLocatorListItemPhoneImage = vStoreLocatorListItemPhoneImage;
    this.vStoreLocatorListItemPhoneLabel = vStoreLocatorListItemPhoneLabel;
    this.vStoreLocatorListItemRewardsExpanded = vStoreLocatorListItemRewardsExpanded;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; null is accepted and
   * leaves every derived value at its default.
   */
  public abstract void setViewModel(@Nullable StoreLocatorListItem viewModel);

  @Nullable
  public StoreLocatorListItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VStoreLocatorListItemExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root can still be given so the layout params in the XML are
    // resolved against it without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VStoreLocatorListItemExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed here, so the returned root is detached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VStoreLocatorListItemExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VStoreLocatorListItemExpandedBinding>inflateInternal(inflater, R.layout.v_store_locator_list_item_expanded, null, false, component);
  }

  @NonNull
  @Deprecated
  public static VStoreLocatorListItemExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VStoreLocatorListItemExpandedBinding>inflateInternal(inflater, R.layout.v_store_locator_list_item_expanded, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static VStoreLocatorListItemExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VStoreLocatorListItemExpandedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of v_store_locator_list_item_expanded; the layout id
    // lets the base class pick the matching binding class.
    return (VStoreLocatorListItemExpandedBinding)bind(component, view, R.layout.v_store_locator_list_item_expanded);
  }
}
