/*
 * Declares the typed handle for the v_store_dialog_list_item layout: a row container, a pin image,
 * and title, subtitle and direction text views, plus the StoreDialogListItem that drives them.
 * Callers inflate the layout or bind an existing view through the static factories, which resolve
 * to the concrete subclass through the data binding library. They then supply the item through
 * setViewModel. The view references are fixed at construction.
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
import com.fenbenix.chevron.viewModel.misc.StoreDialogListItem;

public abstract class VStoreDialogListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStoreItem;

  @NonNull
  public final TextView vStoreLocatorListItemDirection;

  @NonNull
  public final ImageView vStoreLocatorListItemPin;

  @NonNull
  public final TextView vStoreLocatorListItemSubtitle;

  @NonNull
  public final TextView vStoreLocatorListItemTitle;

  /**
   * Read through getViewModel. It is assigned only by the subclass's setViewModel and may be null.
   */
  @Bindable
  protected StoreDialogListItem mViewModel;

  /**
   * Receives the five views already located in the inflated layout, in the order the subclass
   * passes them.
   */
  protected VStoreDialogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llStoreItem, TextView vStoreLocatorListItemDirection,
      ImageView vStoreLocatorListItemPin, TextView vStoreLocatorListItemSubtitle,
      TextView vStoreLocatorListItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStoreItem = llStoreItem;
    this.vStoreLocatorListItemDirection = vStoreLocatorListItemDirection;
    this.vStoreLocatorListItemPin = vStoreLocatorListItemPin;
    this.vStoreLocatorListItemSubtitle = vStoreLocatorListItemSubtitle;
    this.vStoreLocatorListItemTitle = vStoreLocatorListItemTitle;
  }

  @NonNull
  public static VStoreDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. A null root is allowed, and then attachToRoot
    // has no parent to act on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VStoreDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VStoreDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes no parent and false, so the inflated row is returned unattached.
    return ViewDataBinding.<VStoreDialogListItemBinding>inflateInternal(inflater, R.layout.v_store_dialog_list_item, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static VStoreDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Every inflate overload ends here or in the two-argument variant above, and both use
    // R.layout.v_store_dialog_list_item.
    return ViewDataBinding.<VStoreDialogListItemBinding>inflateInternal(inflater, R.layout.v_store_dialog_list_item, root, attachToRoot, _bindingComponent);
  }

  public static VStoreDialogListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VStoreDialogListItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view is expected to be the root of a v_store_dialog_list_item inflation, since the
    // binding is looked up by that layout id.
    return (VStoreDialogListItemBinding)bind(_bindingComponent, view, R.layout.v_store_dialog_list_item);
  }

  @Nullable
  public StoreDialogListItem getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the item and request a rebind so the row shows its data.
   */
  public abstract void setViewModel(@Nullable StoreDialogListItem viewModel);
}
