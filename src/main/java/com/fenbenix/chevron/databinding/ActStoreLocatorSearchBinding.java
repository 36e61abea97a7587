/*
 * Declares the binding for the act_store_locator_search layout: it holds two recycler views, a
 * search field, a toolbar button and an erase image, plus a bindable
 * StoreLocatorSearchActivityViewModel that a subclass sets through the abstract setViewModel.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.act_store_locator_search. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.storelocator.StoreLocatorSearchActivityViewModel;

public abstract class ActStoreLocatorSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actStoreLocatorSearchRecentRv;

  @NonNull
  public final RecyclerView actStoreLocatorSearchRv;

  @NonNull
  public final EditText actStoreLocatorSearchSearch;

  @NonNull
  public final ImageView actStoreLocatorSearchToolbarRightButton;

  @NonNull
  public final ImageView viewToolbarStoreLocatorErase;

  /**
   * getViewModel returns this field as is, so callers must handle null; only the subclass's
   * setViewModel is meant to write it.
   */
  @Bindable
  protected StoreLocatorSearchActivityViewModel mViewModel;

  protected ActStoreLocatorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView actStoreLocatorSearchRecentRv, RecyclerView actStoreLocatorSearchRv,
      EditText actStoreLocatorSearchSearch, ImageView actStoreLocatorSearchToolbarRightButton,
      ImageView viewToolbarStoreLocatorErase) {
    // _localFieldCount goes to the parent unchanged; the view fields are final and fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.actStoreLocatorSearchRecentRv = actStoreLocatorSearchRecentRv;
    this.actStoreLocatorSearchRv = actStoreLocatorSearchRv;
    this.actStoreLocatorSearchSearch = actStoreLocatorSearchSearch;
    this.actStoreLocatorSearchToolbarRightButton = actStoreLocatorSearchToolbarRightButton;
    this.viewToolbarStoreLocatorErase = viewToolbarStoreLocatorErase;
  }

  public abstract void setViewModel(@Nullable StoreLocatorSearchActivityViewModel viewModel);

  @Nullable
  public StoreLocatorSearchActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActStoreLocatorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActStoreLocatorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, this form inflates the layout detached, and the caller must add the returned
    // root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStoreLocatorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActStoreLocatorSearchBinding>inflateInternal(inflater, R.layout.act_store_locator_search, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActStoreLocatorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces the same view tree that the view
    // fields expect.
    return ViewDataBinding.<ActStoreLocatorSearchBinding>inflateInternal(inflater, R.layout.act_store_locator_search, root, attachToRoot, component);
  }

  public static ActStoreLocatorSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActStoreLocatorSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from act_store_locator_search, the layout id passed here.
    return (ActStoreLocatorSearchBinding)bind(component, view, R.layout.act_store_locator_search);
  }
}
