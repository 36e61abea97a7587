/*
 * Declares the header row binding for the store locator: the root layout, the icon and the three
 * text views it exposes, the StoreItem field mItem that the implementation reads, and the abstract
 * setItem that supplies it.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.storelocator.StoreItem;

public abstract class VStoreLocatorItemHeaderBinding extends ViewDataBinding {

    /**
     * Read by the implementation when binding and again when the details view is tapped.
     */
    public StoreItem mItem;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView locationView;

    @NonNull
    public final TextView addressLineView;

    @NonNull
    public final TextView detailsView;

    public VStoreLocatorItemHeaderBinding(Object _bindingComponent, View _root,
            ConstraintLayout rootLayout, ImageView icon, TextView locationView, TextView addressLineView,
            TextView detailsView) {
        // No observable slots are reserved; updates come only through setItem.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.locationView = locationView;
        this.addressLineView = addressLineView;
        this.detailsView = detailsView;
    }

    public abstract void setItem(@Nullable StoreItem item);
}
