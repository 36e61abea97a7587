/*
 * Fills the store locator header from a StoreItem: a small brand drop icon, the city/state/zip
 * line, the street line and a formatted distance; a tap on the details view posts a store event.
 * setItem stores the item and sets bit 1, and invalidateAll sets bit 2. executeBindings takes and
 * clears those bits under the lock, recomputes all text and the icon when either bit is set, and
 * attaches the single click listener only for bit 2. Unlike the list row, this header has no
 * rewards badge, and its variable id is 8.
 */
package com.fenbenix.chevron.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.storelocator.StoreItem;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.chevron.model.Address;
import com.fenbenix.chevron.model.Store;

public class VStoreLocatorItemHeaderBindingImpl extends VStoreLocatorItemHeaderBinding
        implements OnClickListener.Listener {

    /**
     * Bit 1 marks a new item and bit 2 a full rebind; invalidateAll in the constructor replaces
     * this all-ones start value with 2.
     */
    public long mDirtyFlags = -1L;

    // Click handling
    @Nullable
    public final OnClickListener detailsClickListener;

    public VStoreLocatorItemHeaderBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private VStoreLocatorItemHeaderBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Bindings are indexed by layout order: 1 is the icon, 3 the location line, 2 the address
        // line and 4 the details view.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4]);


        /*
        Mapping Views
         */
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.locationView.setTag(null);
        this.addressLineView.setTag(null);
        this.detailsView.setTag(null);

        setRootTag(root);

        /*
        Set click listeners
         */
        this.detailsClickListener = new OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void setItem(@Nullable StoreItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 8 matches the id that setVariable accepts here, whereas the list row uses
        // 14.
        super.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreItem item1 = this.mItem;
        // For example, after setItem the flags are 1, so the values below are recomputed and set,
        // but the click listener is not reattached.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String city = null;
        Drawable dropDrawable = null;
        String detailsText;
        String addressLine;
        String location;
        if (itemDirtyFlags != 0) {
            String distanceFormatted;
            Store store;
            if (item1 != null) {
                // read item.distanceText
                distanceFormatted = item1.distanceText;
                // read item.store
                store = item1.store;
            } else {
                store = null;
                distanceFormatted = null;
            }

            // With no item, the format string still runs, with a null distance argument.
            detailsText = this.detailsView.getResources().getString(R.string.store_distance_miles, distanceFormatted);

            boolean texaco;
            Address address;
            if (store != null) {
                // read store.isTexaco()
                texaco = store.isTexaco();
                // read store.address
                address = store.getAddress();
            } else {
                // A missing store falls back to the small Chevron drop icon and no address.
                texaco = false;
                address = null;
            }

            if (itemDirtyFlags != 0) {
                if (texaco) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            dropDrawable = AppCompatResources.getDrawable(this.icon.getContext(), texaco ? R.drawable.ic_drop_texaco_small : R.drawable.ic_drop_chevron_small);

            String state;
            String zip;
            if (address != null) {
                zip = address.getZip();
                addressLine = address.getAddressLine();
                city = address.getCity();
                state = address.getState();
            } else {
                state = null;
                zip = null;
                addressLine = null;
            }

            // combine city, state and zip
            location = TextJoin.join(TextJoin.join(
                    TextJoin.join(TextJoin.join(city, ", "), state),
                    ", "), zip);
        } else {
            // These values are never applied, since the setters run under the same 0x3 test as the
            // branch above.
            location = null;
            detailsText = null;
            addressLine = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // set ImageView imageDrawable to dropDrawable
            ImageViewBindingAdapter.setImageDrawable(this.icon, dropDrawable);
            // set TextView text to location
            TextViewBindingAdapter.setText(this.locationView, location);
            // set TextView text to addressLine
            TextViewBindingAdapter.setText(this.addressLineView, addressLine);
            // set TextView text to detailsText
            TextViewBindingAdapter.setText(this.detailsView, detailsText);
        }
        // Attached only on a full rebind; the callback reads mItem when tapped, so a new item
        // needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.detailsView.setOnClickListener(detailsClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // item
        StoreItem item1 = mItem;
        // The details view carries the only listener here, so sourceId is not checked; a tap with
        // no item set does nothing.
        if (item1 != null) {
            item1.postStoreEvent();
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 selects both the value block and the listener block in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can treat it as unknown.
        if (8 == variableId) {
            setItem((StoreItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were reserved, so field changes never need a rebind.
        return false;
    }
}
