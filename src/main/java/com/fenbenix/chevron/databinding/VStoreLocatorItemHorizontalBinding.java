/*
 * Declares the binding type for a horizontal store list item, holding the bound StoreItem variable
 * and the name text view that subclasses fill in and update.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.storelocator.StoreItem;

public abstract class VStoreLocatorItemHorizontalBinding extends ViewDataBinding {
    public StoreItem mStoreItem;
    public final AppCompatTextView name;

    public VStoreLocatorItemHorizontalBinding(Object _bindingComponent, View _root, AppCompatTextView name) {
        super(_bindingComponent, _root, 0);
        this.name = name;
    }
}
