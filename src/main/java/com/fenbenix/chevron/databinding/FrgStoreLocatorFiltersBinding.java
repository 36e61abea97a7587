/*
 * Declares the binding for the store locator filters layout, exposing the filter button, title
 * text and icon image along with a StoreLocatorFiltersViewModel field. setViewModel is left to a
 * subclass, and inflate builds the binding from frg_store_locator_filters with no parent view.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.storelocator.StoreLocatorFiltersViewModel;

public abstract class FrgStoreLocatorFiltersBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public StoreLocatorFiltersViewModel viewModel;
    public final Button filterButton;
    public final TextView titleText;
    public final ImageView iconImage;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views come before the binding component, which is the last argument; the iconView argument
     * is stored as iconImage.
     */
    public FrgStoreLocatorFiltersBinding(View _root, Button filterButton, ImageView iconView, TextView titleText
        , Object _bindingComponent
    ) {
        // Reserves five observable slots in the base binding.
        super(_bindingComponent, _root, 5);
        this.filterButton = filterButton;
        this.titleText = titleText;
        this.iconImage = iconView;
    }
    public abstract void setViewModel(StoreLocatorFiltersViewModel viewModel);

    public static FrgStoreLocatorFiltersBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenbenix.chevron.R.layout.frg_store_locator_filters, null, false);
    }
}
