/*
 * Abstract binding for an address row that holds one AddressItem and no observable slots; an
 * address row's item is set through setVariable.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.storelocator.AddressItem;

public abstract class VAddressItemBinding extends ViewDataBinding {

    public AddressItem item;

    public VAddressItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
