/*
 * Provides the binding type for one store row in layout act_store_contact_search__store_rv_item.
 * It exposes that row's checkmark ImageView and holds a StoreContactStoreSearchItem as its model.
 * The static inflate and bind methods load or wrap the layout and return a concrete subclass,
 * which implements setViewModel. Callers can reach the checkmark directly, for example to show or
 * hide it.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactStoreSearchItem;

public abstract class ActStoreContactSearchStoreRvItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vStoreContactSearchItemCheckmark;

  /**
   * Null until setViewModel is called on the subclass, and returned as-is by getViewModel.
   */
  @Bindable
  protected StoreContactStoreSearchItem mViewModel;

  /**
   * The subclass finds the checkmark view and passes it in already cast. It stays fixed for the
   * life of the binding.
   */
  protected ActStoreContactSearchStoreRvItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView vStoreContactSearchItemCheckmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vStoreContactSearchItemCheckmark = vStoreContactSearchItemCheckmark;
  }

  /**
   * Declared here and implemented by the concrete subclass, which stores the model and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable StoreContactStoreSearchItem viewModel);

  @Nullable
  public StoreContactStoreSearchItem getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * params.
   */
  @NonNull
  public static ActStoreContactSearchStoreRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActStoreContactSearchStoreRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActStoreContactSearchStoreRvItemBinding>inflateInternal(inflater, R.layout.act_store_contact_search__store_rv_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static ActStoreContactSearchStoreRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActStoreContactSearchStoreRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActStoreContactSearchStoreRvItemBinding>inflateInternal(inflater, R.layout.act_store_contact_search__store_rv_item, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view inflated from act_store_contact_search__store_rv_item instead of
   * inflating a new one.
   */
  public static ActStoreContactSearchStoreRvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActStoreContactSearchStoreRvItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActStoreContactSearchStoreRvItemBinding)bind(bindingComponent, view, R.layout.act_store_contact_search__store_rv_item);
  }
}
