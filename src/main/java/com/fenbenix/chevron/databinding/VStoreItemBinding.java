/*
 * Declares the store list row binding: the five row views it exposes, the StoreItem field mItem
 * that the implementation reads, and the abstract setItem through which callers supply that item.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.storelocator.StoreItem;

public abstract class VStoreItemBinding extends ViewDataBinding {

    /**
     * The implementation sets this in setItem and reads it both when binding and when a view is
     * tapped.
     */
    public StoreItem mItem;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final TextView locationView;

    @NonNull
    public final TextView addressLineView;

    @NonNull
    public final TextView detailsView;

    public VStoreItemBinding(Object _bindingComponent, View _root,
            ImageView icon, AppCompatTextView titleView, TextView locationView, TextView addressLineView,
            TextView detailsView) {
        // Zero observable slots are reserved; the row reacts to setItem, not to field changes.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.titleView = titleView;
        this.locationView = locationView;
        this.addressLineView = addressLineView;
        this.detailsView = detailsView;
    }

    public abstract void setItem(@Nullable StoreItem item);
}
