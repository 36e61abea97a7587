/*
 * Binds the collapsed store-locator list-item layout to a StoreLocatorListItem. It holds typed
 * references to that layout's views and the current model, and offers static factories that
 * inflate or bind the layout. The constructor receives views a subclass has already looked up.
 * setViewModel is left abstract, so the subclass decides how a new model triggers a rebind. Every
 * factory overload without a component passes DataBindingUtil.getDefaultComponent() on, so all
 * paths end in inflateInternal or bind with R.layout.v_store_locator_list_item_collapsed.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.storelocator.StoreLocatorListItem;

public abstract class VStoreLocatorListItemCollapsedBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding always refers to
   * the views of the one layout instance it was built for.
   */
  @NonNull
  public final TextView vStoreLocatorListItemAmazonLocker;

  @NonNull
  public final TextView vStoreLocatorListItemCarwash;

  @NonNull
  public final TextView vStoreLocatorListItemCharge;

  @NonNull
  public final ConstraintLayout vStoreLocatorListItemCollapsedLayout;

  @NonNull
  public final TextView vStoreLocatorListItemDiesel;

  @NonNull
  public final View vStoreLocatorListItemDivider;

  @NonNull
  public final TextView vStoreLocatorListItemExtramile;

  @NonNull
  public final TextView vStoreLocatorListItemFeaturesMore;

  @NonNull
  public final View vStoreLocatorListItemGradientView;

  @NonNull
  public final TextView vStoreLocatorListItemRewards;

  /**
   * Holds the item last passed to setViewModel. The subclass writes it and getViewModel reads it
   * back; it stays null until a model is set.
   */
  @Bindable
  protected StoreLocatorListItem mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class keeps for change listeners;
   * the subclass in this document passes 8.
   */
  protected VStoreLocatorListItemCollapsedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView vStoreLocatorListItemAmazonLocker,
      TextView vStoreLocatorListItemCarwash, TextView vStoreLocatorListItemCharge,
      ConstraintLayout vStoreLocatorListItemCollapsedLayout, TextView vStoreLocatorListItemDiesel,
      View vStoreLocatorListItemDivider, TextView vStoreLocatorListItemExtramile,
      TextView vStoreLocatorListItemFeaturesMore, View vStoreLocatorListItemGradientView,
      TextView vStoreLocatorListItemRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vStoreLocatorListItemAmazonLocker = vStoreLocatorListItemAmazonLocker;
    this.vStoreLocatorListItemCarwash = vStoreLocatorListItemCarwash;
    this.vStoreLocatorListItemCharge = vStoreLocatorListItemCharge;
    this.vStoreLocatorListItemCollapsedLayout = vStoreLocatorListItemCollapsedLayout;
    this.vStoreLocatorListItemDiesel = vStoreLocatorListItemDiesel;
    this.vStoreLocatorListItemDivider = vStoreLocatorListItemDivider;
    this.vStoreLocatorListItemExtramile = vStoreLocatorListItemExtramile;
    this.vStoreLocatorListItemFeaturesMore = vStoreLocatorListItemFeaturesMore;
    this.vStoreLocatorListItemGradientView = vStoreLocatorListItemGradientView;
    this.vStoreLocatorListItemRewards = vStoreLocatorListItemRewards;
  }

  /**
   * Abstract so an implementation can mark its state dirty and schedule a rebind when the model
   * changes, rather than only storing the reference.
   */
  public abstract void setViewModel(@Nullable StoreLocatorListItem viewModel);

  @Nullable
  public StoreLocatorListItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VStoreLocatorListItemCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; either way the returned binding
    // wraps the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VStoreLocatorListItemCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VStoreLocatorListItemCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and no parent
    // layout parameters are applied to it.
    return ViewDataBinding.<VStoreLocatorListItemCollapsedBinding>inflateInternal(inflater, R.layout.v_store_locator_list_item_collapsed, null, false, component);
  }

  @NonNull
  @Deprecated
  public static VStoreLocatorListItemCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VStoreLocatorListItemCollapsedBinding>inflateInternal(inflater, R.layout.v_store_locator_list_item_collapsed, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated v_store_locator_list_item_collapsed layout.
   */
  public static VStoreLocatorListItemCollapsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VStoreLocatorListItemCollapsedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, which is then cast to this type.
    return (VStoreLocatorListItemCollapsedBinding)bind(component, view, R.layout.v_store_locator_list_item_collapsed);
  }
}
