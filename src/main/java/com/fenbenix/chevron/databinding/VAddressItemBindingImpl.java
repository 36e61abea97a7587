/*
 * Binds an address row: its TextView shows the item's addressLine, and tapping the row passes the
 * item's address to the item's select function. The item is held as a plain field with no
 * observable registration, so later changes inside it show only after setVariable runs again. Bit
 * 0x1 marks a new item and bit 0x2 a full refresh. Every set bit is cleared in one locked step
 * before the views are updated.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.feature.storelocator.AddressItem;
import com.fenbenix.chevron.generated.callback.OnClickListener;

public class VAddressItemBindingImpl extends VAddressItemBinding implements OnClickListener.Listener {

    @NonNull
    public final OnClickListener mCallback3;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView address;

    public VAddressItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two tagged views fill the array: 0 is the row layout and 1 the address text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private VAddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.address = (TextView) bindings[1];
        this.address.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // The click callback uses source id 1; invalidateAll then schedules the first full bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone still triggers the text update, since executeBindings tests the mask
            // 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            // Variable id 14 stores the item directly without registering it, and marks flag 0x1.
            this.item = (AddressItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemAddressAddressLine = null;
        AddressItem item = this.item;
        // A null item leaves the text as null, so the address view is cleared with no error.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemAddressAddressLine = item.addressLine;
            }
        }
        // The row click listener is set only on a full refresh; a new item reuses it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either bit: setting a new item (0x1) updates the text without resetting the
            // listener.
            TextViewBindingAdapter.setText(this.address, itemAddressAddressLine);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The item is read at tap time; with no item set, the tap is ignored.
        AddressItem item = this.item;
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.select.invoke(item.address);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
