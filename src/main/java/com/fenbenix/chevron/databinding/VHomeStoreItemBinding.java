/*
 * Abstract binding base for a store row: it keeps the container and the city, address and name
 * TextViews that its subclass passes in, plus the StoreItem they display.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.storelocator.StoreItem;

public abstract class VHomeStoreItemBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final TextView cityText;
    public final TextView addressText;
    public final TextView nameText;

    public StoreItem item;

    public VHomeStoreItemBinding(Object _bindingComponent, View _root, ConstraintLayout container, TextView cityText, TextView addressText, TextView nameText) {
        super(_bindingComponent, _root, 0);

        this.container = container;
        this.cityText = cityText;
        this.addressText = addressText;
        this.nameText = nameText;
    }

    /**
     * Implementations store the item, mark it dirty and schedule a rebind that refreshes the three
     * texts.
     */
    public abstract void setItem(StoreItem item);
}
