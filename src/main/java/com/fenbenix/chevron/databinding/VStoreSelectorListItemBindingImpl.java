/*
 * Binds a StoreSelectorItem into a list row. setVariable stores the item and marks it dirty, and
 * executeBindings then copies the address line and city/state into the two text views and picks
 * one of two station icons from a flag on the item's store. dirtyFlags is shared by these methods
 * and guarded by synchronized(this). A click wraps the item's store in an Event and pushes it into
 * the item's selection flow.
 */
package com.fenbenix.chevron.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.home.StoreSelectorItem;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.chevron.model.Store;
import com.fenbenix.core.utils.Event;

public class VStoreSelectorListItemBindingImpl extends VStoreSelectorListItemBinding implements OnClickListener.Listener {

    /**
     * Routes row clicks back into onClick with callback id 1; it is created once and attached to
     * the root layout only on a full rebind.
     */
    public final OnClickListener clickCallback;

    // bit 0x1: store item changed, bit 0x2: full rebind
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    /**
     * Expects a row layout with four mapped views: index 0 is the root ConstraintLayout, 1 the
     * icon, 2 the secondary text and 3 the primary text.
     */
    public VStoreSelectorListItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private VStoreSelectorListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // All bits are set until invalidateAll below narrows them to the full-rebind bit.
        this.dirtyFlags = -1;
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is folded into the full rebind, which
            // covers it anyway.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 is the variable id of the store item
        if (8 == variableId || 14 == variableId) {
            this.storeItem = (StoreSelectorItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Always announces id 8, even when the item came in as id 14.
            notifyPropertyChanged(8);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never schedule a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setVariable during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxStoreItemPrimaryText = null;
        StoreSelectorItem storeItem = this.storeItem;
        Drawable storeItemStoreIsTexacoAndroidxAppcompatContentResContextCompatGetDrawableIcon2131231309AndroidxAppcompatContentResContextCompatGetDrawableIcon2131231305 = null;
        String androidxDatabindingViewDataBindingSafeUnboxStoreItemSecondaryText = null;
        Store storeItemStore = null;
        boolean storeItemStoreIsTexaco = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item both texts stay null, the flag below stays false and the second
            // icon is shown.
            if (storeItem != null) {
                storeItemStore = storeItem.getStore();
                androidxDatabindingViewDataBindingSafeUnboxStoreItemSecondaryText = storeItem.getCityState();
                androidxDatabindingViewDataBindingSafeUnboxStoreItemPrimaryText = storeItem.getAddressLine();
            }

            storeItemStoreIsTexaco =
                    storeItemStore != null ?
                            storeItemStore.isTexaco() : false;

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= storeItemStoreIsTexaco ?
                        0x8L
                        : 0x4L;
            }

            storeItemStoreIsTexacoAndroidxAppcompatContentResContextCompatGetDrawableIcon2131231309AndroidxAppcompatContentResContextCompatGetDrawableIcon2131231305 = AppCompatResources.getDrawable(this.icon.getContext(), storeItemStoreIsTexaco ?
                    R.drawable.ic_station_texaco :
                    R.drawable.ic_station_chevron);
        }

        // Example: after setVariable the flags are 0x1, so 0x1 & 0x3 is nonzero and the icon and
        // texts are refreshed, while 0x1 & 0x2 is zero and the listener is left as it was; the
        // first pass after construction has 0x2 and does both.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, storeItemStoreIsTexacoAndroidxAppcompatContentResContextCompatGetDrawableIcon2131231309AndroidxAppcompatContentResContextCompatGetDrawableIcon2131231305);
            TextViewBindingAdapter.setText(this.primaryText, androidxDatabindingViewDataBindingSafeUnboxStoreItemPrimaryText);
            TextViewBindingAdapter.setText(this.secondaryText, androidxDatabindingViewDataBindingSafeUnboxStoreItemSecondaryText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onClick(int callbackId) {
        // callbackId is ignored because only callback 1 is created; reading the field once keeps
        // the null check and the use on the same item.
        StoreSelectorItem storeItem = this.storeItem;
        if (storeItem != null) {

            Event event = new Event<>(storeItem.getStore());

            storeItem.getItemSelectedFlow().tryEmit(event);
        }
    }
}
