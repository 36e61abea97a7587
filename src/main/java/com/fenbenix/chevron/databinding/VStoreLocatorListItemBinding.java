/*
 * Declares the binding type for a store locator list row: it holds the row's five views and the
 * current view model, and offers static factories that inflate or attach the row layout. Callers
 * get an instance from inflate or bind, then call setViewModel, which a subclass implements to
 * store the model and schedule a rebind. getViewModel returns whatever was last set, or null
 * before anything is set.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;

public abstract class VStoreLocatorListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvMobilePay;
    @NonNull
    public final android.widget.TextView vStoreLocatorListItemDirection;
    @NonNull
    public final android.widget.ImageView vStoreLocatorListItemPin;
    @NonNull
    public final android.widget.TextView vStoreLocatorListItemSubtitle;
    @NonNull
    public final android.widget.TextView vStoreLocatorListItemTitle;
    @Bindable
    protected com.fenbenix.chevron.viewModel.storelocator.StoreLocatorListItem mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the view arguments
     * come from the subclass's mapped bindings array.
     */
    protected VStoreLocatorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMobilePay
        , android.widget.TextView vStoreLocatorListItemDirection
        , android.widget.ImageView vStoreLocatorListItemPin
        , android.widget.TextView vStoreLocatorListItemSubtitle
        , android.widget.TextView vStoreLocatorListItemTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMobilePay = tvMobilePay;
        this.vStoreLocatorListItemDirection = vStoreLocatorListItemDirection;
        this.vStoreLocatorListItemPin = vStoreLocatorListItemPin;
        this.vStoreLocatorListItemSubtitle = vStoreLocatorListItemSubtitle;
        this.vStoreLocatorListItemTitle = vStoreLocatorListItemTitle;
    }

    public abstract void setViewModel(@Nullable com.fenbenix.chevron.viewModel.storelocator.StoreLocatorListItem ViewModel);
    @Nullable
    public com.fenbenix.chevron.viewModel.storelocator.StoreLocatorListItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VStoreLocatorListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null when none was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VStoreLocatorListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates v_store_locator_list_item under root and returns the binding
        // created for it; the cast succeeds only while that layout is bound to this type.
        return (VStoreLocatorListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v_store_locator_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static VStoreLocatorListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VStoreLocatorListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (VStoreLocatorListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v_store_locator_list_item, null, false, component);
    }
    public static VStoreLocatorListItemBinding bind(@NonNull android.view.View view) {
        // Use this for a view already inflated from this layout; it looks up or creates the
        // binding for that view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VStoreLocatorListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (VStoreLocatorListItemBinding)bind(component, view, R.layout.v_store_locator_list_item);
    }
}
