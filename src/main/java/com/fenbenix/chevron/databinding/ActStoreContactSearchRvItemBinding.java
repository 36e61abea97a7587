/*
 * Provides the binding type for one row of layout act_store_contact_search__rv_item, holding only
 * its StoreContactSearchItemViewModel. The static inflate and bind methods load or wrap the row
 * layout, and a concrete subclass implements setViewModel and the view updates.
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
import com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactSearchItemViewModel;

public abstract class ActStoreContactSearchRvItemBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called on the subclass.
   */
  @Bindable
  protected StoreContactSearchItemViewModel mViewModel;

  /**
   * No view fields are exposed, so callers reach the row's views only through getRoot.
   */
  protected ActStoreContactSearchRvItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      @Nullable StoreContactSearchItemViewModel viewModel);

  @Nullable
  public StoreContactSearchItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * params.
   */
  @NonNull
  public static ActStoreContactSearchRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActStoreContactSearchRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActStoreContactSearchRvItemBinding>inflateInternal(inflater, R.layout.act_store_contact_search__rv_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static ActStoreContactSearchRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActStoreContactSearchRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActStoreContactSearchRvItemBinding>inflateInternal(inflater, R.layout.act_store_contact_search__rv_item, null, false, bindingComponent);
  }

  /**
   * Wraps an existing row view inflated from act_store_contact_search__rv_item.
   */
  public static ActStoreContactSearchRvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActStoreContactSearchRvItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActStoreContactSearchRvItemBinding)bind(bindingComponent, view, R.layout.act_store_contact_search__rv_item);
  }
}
