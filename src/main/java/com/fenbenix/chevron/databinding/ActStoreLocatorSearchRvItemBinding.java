/*
 * Declares the binding type for one row of the store-locator search lists, the
 * act_store_locator_search__rv_item layout, holding a StoreLocatorSearchItem. Each inflate and
 * bind helper resolves to inflateInternal or the base bind with that row layout, uses the default
 * binding component unless one is passed, and casts the result to this type; setViewModel is left
 * to a concrete subclass.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;

public abstract class ActStoreLocatorSearchRvItemBinding extends ViewDataBinding {

    /**
     * Row item exposed through getViewModel; null until setViewModel is called.
     */
    @Bindable
    protected com.fenbenix.chevron.viewModel.storelocator.StoreLocatorSearchItem mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding tracks.
     */
    protected ActStoreLocatorSearchRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.fenbenix.chevron.viewModel.storelocator.StoreLocatorSearchItem ViewModel);
    @Nullable
    public com.fenbenix.chevron.viewModel.storelocator.StoreLocatorSearchItem getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the row is not added to
     * it.
     */
    @NonNull
    public static ActStoreLocatorSearchRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActStoreLocatorSearchRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActStoreLocatorSearchRvItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_store_locator_search__rv_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the row is neither attached nor given parent layout parameters.
     */
    @NonNull
    public static ActStoreLocatorSearchRvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActStoreLocatorSearchRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActStoreLocatorSearchRvItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_store_locator_search__rv_item, null, false, component);
    }
    /**
     * Binds a view already inflated from the row layout, using the default binding component.
     */
    public static ActStoreLocatorSearchRvItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActStoreLocatorSearchRvItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActStoreLocatorSearchRvItemBinding)bind(component, view, R.layout.act_store_locator_search__rv_item);
    }
}
