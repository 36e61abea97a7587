/*
 * Fills one store list row from a StoreItem: the brand drop drawable, rewards badge text, colors
 * and visibility, the city/state/zip line, the street line and a formatted distance; it also turns
 * taps into store events. setItem stores the item and sets bit 1 of mDirtyFlags, and invalidateAll
 * sets bit 2. executeBindings takes and clears those bits under the lock, recomputes every
 * item-derived value when either bit is set, and attaches click listeners only for bit 2. Both
 * OnClickListener instances route back into _internalCallbackOnClick, which reads mItem at tap
 * time.
 */
package com.fenbenix.chevron.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.storelocator.StoreItem;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.chevron.model.Address;
import com.fenbenix.chevron.model.Store;
import com.fenbenix.core.utils.Event;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class VStoreItemBindingImpl extends VStoreItemBinding implements OnClickListener.Listener {

    /**
     * Bit 1 marks a new item from setItem and bit 2 a full rebind from invalidateAll; the
     * constructor's invalidateAll replaces this all-ones start value with 2.
     */
    public long mDirtyFlags = -1L;

    /*
    * Views
    * */

    // Click handling
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final OnClickListener detailsClickListener;
    @Nullable
    public final OnClickListener rootClickListener;

    public VStoreItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private VStoreItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The mapped array follows the layout's binding order, not the constructor's parameter
        // order: index 5 is the title, 3 the location line, 2 the address line and 4 the details
        // view.
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (AppCompatTextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4]);

        /*
        Mapping Views
         */
        this.icon.setTag(null);
        // root layout with click listener
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.locationView.setTag(null);
        this.addressLineView.setTag(null);
        this.detailsView.setTag(null);

        setRootTag(root);

        /*
        Set click listeners
         */
        this.detailsClickListener = new OnClickListener(this, 2);
        // The numbers are source ids: 2 for the details view and 1 for the whole row, matching the
        // cases in _internalCallbackOnClick.
        this.rootClickListener = new OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void setItem(@Nullable StoreItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 14 is the same id that setVariable maps to setItem.
        super.notifyPropertyChanged(14);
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
        // Either low bit means the item-derived values must be recomputed; with neither, every
        // text and color setter below is skipped.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        int textColor = 0;
        String city = null;
        Drawable dropDrawable = null;
        boolean visible;
        String detailsText;
        String titleText;
        int backgroundColor;
        String location;
        String addressLine;
        if (itemDirtyFlags != 0) {
            String distanceFormatted;
            Store store;
            if (item1 != null) {
                // read item.showRewards
                visible = item1.showRewards;
                // read item.distanceText
                distanceFormatted = item1.distanceText;
                // read item.store
                store = item1.store;
            } else {
                // With no item, the badge is hidden and the distance argument to the format string
                // is null.
                visible = false;
                store = null;
                distanceFormatted = null;
            }

            detailsText = this.detailsView.getResources().getString(R.string.store_distance_miles, distanceFormatted);

            // Defaults to false, so a missing store falls back to the Chevron title, colors and
            // drop icon.
            boolean texaco = false;
            Address address;
            if (store != null) {
                // read store.isTexaco()
                texaco = store.isTexaco();
                // read store.address
                address = store.getAddress();
            } else {
                address = null;
            }

            if (itemDirtyFlags != 0) {
                if (texaco) {
                    dirtyFlags |= 0x2A8L;
                } else {
                    dirtyFlags |= 0x154L;
                }
            }

            // Each brand choice picks a pair of resources; for example, a Texaco store gets
            // store_rewards_texaco as title, brand_texaco as badge background and ic_drop_texaco
            // as icon.
            titleText = this.titleView.getResources().getString(texaco ? R.string.store_rewards_texaco : R.string.store_rewards_chevron);
            backgroundColor = ViewDataBinding.getColorFromResource(this.titleView, texaco ? R.color.brand_texaco : R.color.brand_chevron);
            dropDrawable = AppCompatResources.getDrawable(this.icon.getContext(), texaco ? R.drawable.ic_drop_texaco : R.drawable.ic_drop_chevron);

            AppCompatTextView viewTitle;
            int colorRes;
            if (texaco) {
                viewTitle = this.titleView;
                colorRes = R.color.store_title_text_texaco;
            } else {
                viewTitle = this.titleView;
                colorRes = R.color.store_title_text_chevron;
            }

            // The same color is later used both for the title text and for tinting the title's
            // drawables.
            textColor = ViewDataBinding.getColorFromResource(viewTitle, colorRes);

            String state;
            String zip;
            if (address != null) {
                // read address.zip
                zip = address.getZip();
                // read address.addressLine
                addressLine = address.getAddressLine();
                // read address.city
                city = address.getCity();
                // read address.state
                state = address.getState();
            } else {
                // Without an address, city, state, zip and addressLine all stay null before the
                // joins below.
                state = null;
                zip = null;
                addressLine = null;
            }

            // combine city, state and zip
            location = TextJoin.join(TextJoin.join(
                    TextJoin.join(TextJoin.join(city, ", "), state),
                    ", "), zip);
        } else {
            // These defaults never reach the views, because the setters below run under the same
            // 0x3 test as the branch above.
            visible = false;
            backgroundColor = 0;
            location = null;
            addressLine = null;
            titleText = null;
            detailsText = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // set ImageView imageDrawable to dropDrawable
            ImageViewBindingAdapter.setImageDrawable(this.icon, dropDrawable);
            // set AppCompatTextView text to titleText
            TextViewBindingAdapter.setText(this.titleView, titleText);
            this.titleView.setTextColor(textColor);
            DataBindingAdapters.setVisibilityLegacy(this.titleView, visible);
            DataBindingAdapters.drawableTintColor(this.titleView, textColor);
            // set TextView text to location
            TextViewBindingAdapter.setText(this.locationView, location);
            // set TextView text to addressLine
            TextViewBindingAdapter.setText(this.addressLineView, addressLine);
            // set TextView text to detailsText
            TextViewBindingAdapter.setText(this.detailsView, detailsText);
            // The background tint is applied only on API 21 and newer, using the brand background
            // color picked above.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.titleView.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundColor));
            }
        }
        // Click listeners are attached only on a full rebind; they read mItem when tapped, so a
        // new item needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
            this.detailsView.setOnClickListener(detailsClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {

        // Source id 2 is the details view and 1 the whole row; a tap arriving while mItem is null
        // does nothing in either case.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                StoreItem item1 = mItem;
                if (item1 != null) {
                    item1.postStoreEvent();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item
                StoreItem item1 = mItem;
                if (item1 != null) {
                    // item.storeEvents
                    MutableLiveData<Event<Store>> storeEventMutableLiveData = item1.storeEvents;
                    if (storeEventMutableLiveData != null) {
                        // A row tap wraps the item's store in a new Event and uses postValue,
                        // which may be called from any thread and delivers the value to observers
                        // on the main thread.
                        storeEventMutableLiveData.postValue(new Event<>(item1.store));
                    }
                }
                break;
            }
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
            // Value 2 selects both the item block and the listener block in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 14 maps to setItem. Other ids return false.
        if (14 == variableId) {
            setItem((StoreItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were reserved, so there are no field changes to handle.
        return false;
    }
}
