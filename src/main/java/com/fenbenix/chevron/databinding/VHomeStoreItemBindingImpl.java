/*
 * Fills a store row from a StoreItem and turns taps into calls back into that item. setItem stores
 * the item, sets bit 1 of dirtyFlags and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings snapshots and clears the flags under the lock and derives the name, address and
 * city-state-zip strings. On a full rebind it also attaches two click listeners whose source ids 1
 * and 2 come back through onClick.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fenbenix.chevron.feature.storelocator.StoreItem;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.chevron.model.Address;
import com.fenbenix.chevron.model.Store;
import com.fenbenix.core.utils.Event;

public class VHomeStoreItemBindingImpl extends VHomeStoreItemBinding implements OnClickListener.Listener {

    public long dirtyFlags = -1L;

    public final OnClickListener nameClickListener;
    public final OnClickListener containerClickListener;

    public VHomeStoreItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Four slots and no id map: the constructor reads slot 0 as the container, 1 as the
        // address, 2 as the city and 3 as the name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private VHomeStoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3]);

        this.container.setTag(null);
        this.cityText.setTag(null);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        nameClickListener = new OnClickListener(this, 2);
        // Both listeners are created before invalidateAll, so whenever the first executeBindings
        // attaches them on the full-rebind bit, both are already set.
        containerClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 14 expects a StoreItem, and null is allowed, which clears the city and address texts;
        // any other id returns false.
        if (14 == variableId) {
            setItem((StoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(StoreItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StoreItem item = this.item;
        // Mask 3 includes the full-rebind bit, so the texts are recomputed on the first pass as
        // well as after each setItem.
        long itemDirty = dirtyFlags & 0x3L;
        String cityStateZip = null;
        String storeNameText;
        String contactAddressLine;

        if (itemDirty != 0) {
            Store store;
            String storeName;
            if (item != null) {
                store = item.store;
                storeName = item.name;
            } else {
                storeName = null;
                store = null;
            }
            Address address;
            if (store != null) {
                address = store.getAddress();
            } else {
                address = null;
            }
            // The name goes through a format string resource even when item is null, so the name
            // view never receives a null string.
            storeNameText = nameText.getResources().getString(2131886561, storeName);
            String zip;
            String state;
            if (address != null) {
                cityStateZip = address.getCity();
                zip = address.getZip();
                contactAddressLine = address.getAddressLine();
                state = address.getState();
            } else {
                state = null;
                zip = null;
                contactAddressLine = null;
            }
            if (address != null) {
                // Concatenation turns null parts into "null": city "Austin", state "TX" and zip
                // "78701" give "Austin, TX, 78701", while a missing state gives "Austin, null,
                // 78701"; with no address the value stays null.
                cityStateZip = cityStateZip + ", " + state + ", " + zip;
            }
        } else {
            storeNameText = null;
            contactAddressLine = null;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.container.setOnClickListener(containerClickListener);
            this.nameText.setOnClickListener(nameClickListener);
            // setClipToOutline exists only from API 21, so older devices skip the clipping.
            if (getBuildSdkInt() >= 21) {

                this.container.setClipToOutline(true);
            }
        }
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.cityText, cityStateZip);
            TextViewBindingAdapter.setText(this.addressText, contactAddressLine);
            TextViewBindingAdapter.setText(this.nameText, storeNameText);
        }
    }

    // source 1 is the container, source 2 the store name
    @Override
    public final void onClick(int callbackArg_0) {
        switch(callbackArg_0) {
            case 1: {
                StoreItem item = this.item;
                if (item != null) {
                    MutableLiveData storeClicked = item.storeClicked;
                    if (storeClicked != null) {
                        // postValue hands the Event-wrapped store to the main thread, so the click
                        // may be posted from any thread; a null item or LiveData drops the click.
                        storeClicked.postValue(new Event<>(item.store));
                    }
                }
                break;
            }
            case 2: {
                StoreItem item = this.item;
                if (item != null) {
                    item.onNameClicked();
                }
                break;
            }
        }
    }
}
