/*
 * Provides typed, non-null access to the views of layout act_store_contact_search: the scroll and
 * root containers, the address RecyclerView, the search EditText, the toolbar buttons, and the
 * no-store row with its checkmark and title. It also holds the
 * StoreContactSearchActivityViewModel. The static inflate and bind methods load or wrap the layout
 * and return a concrete subclass, which implements setViewModel to push model state into these
 * views. Callers reach the views through the public final fields and the model through
 * setViewModel and getViewModel.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactSearchActivityViewModel;

public abstract class ActStoreContactSearchBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView actStoreContactMainView;

  @NonNull
  public final LinearLayout actStoreContactRoot;

  @NonNull
  public final RecyclerView actStoreContactSearchRvAddress;

  @NonNull
  public final EditText actStoreContactSearchSearch;

  @NonNull
  public final ImageView actStoreContactSearchToolbarRightButton;

  @NonNull
  public final LinearLayout actStoreContactSearchView;

  @NonNull
  public final ConstraintLayout contNoStore;

  @NonNull
  public final ImageView noStationCheckmark;

  @NonNull
  public final TextView noStationTitle;

  @NonNull
  public final ImageView viewToolbarStoreLocatorErase;

  /**
   * Written only by the subclass's setViewModel, and null until a model is set.
   */
  @Bindable
  protected StoreContactSearchActivityViewModel mViewModel;

  /**
   * All ten views are resolved by the subclass and handed in already cast. Each field is then
   * fixed for the life of the binding.
   */
  protected ActStoreContactSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView actStoreContactMainView, LinearLayout actStoreContactRoot,
      RecyclerView actStoreContactSearchRvAddress, EditText actStoreContactSearchSearch,
      ImageView actStoreContactSearchToolbarRightButton, LinearLayout actStoreContactSearchView,
      ConstraintLayout contNoStore, ImageView noStationCheckmark, TextView noStationTitle,
      ImageView viewToolbarStoreLocatorErase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actStoreContactMainView = actStoreContactMainView;
    this.actStoreContactRoot = actStoreContactRoot;
    this.actStoreContactSearchRvAddress = actStoreContactSearchRvAddress;
    this.actStoreContactSearchSearch = actStoreContactSearchSearch;
    this.actStoreContactSearchToolbarRightButton = actStoreContactSearchToolbarRightButton;
    this.actStoreContactSearchView = actStoreContactSearchView;
    this.contNoStore = contNoStore;
    this.noStationCheckmark = noStationCheckmark;
    this.noStationTitle = noStationTitle;
    this.viewToolbarStoreLocatorErase = viewToolbarStoreLocatorErase;
  }

  /**
   * The concrete subclass stores the model and schedules a rebind so the views reflect the new
   * model.
   */
  public abstract void setViewModel(
      @Nullable StoreContactSearchActivityViewModel viewModel);

  @Nullable
  public StoreContactSearchActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActStoreContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActStoreContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads end here with the act_store_contact_search layout id.
    return ViewDataBinding.<ActStoreContactSearchBinding>inflateInternal(inflater, R.layout.act_store_contact_search, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static ActStoreContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActStoreContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActStoreContactSearchBinding>inflateInternal(inflater, R.layout.act_store_contact_search, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from act_store_contact_search instead of inflating a new one.
   */
  public static ActStoreContactSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActStoreContactSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActStoreContactSearchBinding)bind(bindingComponent, view, R.layout.act_store_contact_search);
  }
}
