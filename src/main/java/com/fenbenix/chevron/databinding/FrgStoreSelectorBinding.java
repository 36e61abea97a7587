/*
 * Declares the binding for the store selector layout, exposing its container LinearLayout and a
 * StoreSelectorViewModel field. setViewModel is left to a subclass, and inflate builds the binding
 * from frg_store_selector with no parent view.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.home.StoreSelectorViewModel;

public abstract class FrgStoreSelectorBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public StoreSelectorViewModel viewModel;
    public final LinearLayout containerLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public FrgStoreSelectorBinding(Object _bindingComponent, View _root
        , LinearLayout containerLayout
    ) {
        // Reserves two observable slots in the base binding.
        super(_bindingComponent, _root, 2);
        this.containerLayout = containerLayout;
    }
    public abstract void setViewModel(StoreSelectorViewModel viewModel);

    public static FrgStoreSelectorBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenbenix.chevron.R.layout.frg_store_selector, null, false);
    }
}
