/*
 * Chooses a status and a detail string for a store card from two booleans. setFavorite sets bit 1,
 * setOpen sets bit 2 and invalidateAll sets bit 4, and each requests a rebind. executeBindings
 * snapshots the flags and adds local marker bits from 0x8 to 0x100 to record which branch was
 * taken. It then writes only the texts whose inputs changed.
 */
package com.fenbenix.chevron.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VHomeStoreNearbyBindingImpl extends VHomeStoreNearbyBinding  {

    /**
     * Bits 1, 2 and 4 mean favorite, open and full rebind; the constructor's invalidateAll
     * replaces the starting -1 with 4.
     */
    public long dirtyFlags = -1L;

    public VHomeStoreNearbyBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private VHomeStoreNearbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[1]);

        this.container.setTag(null);
        this.detailText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
        // Id 5 sets the favorite flag and id 7 the open flag, and each needs a non-null Boolean;
        // other ids return false.
        if (5 == variableId) {
            setFavorite((Boolean) variable);
        }
        else {
            if (7 != variableId) {
                return false;
            }
            setOpen((Boolean) variable);
        }
        return true;
    }

    @Override
    public final void setOpen(boolean IsOpen) {
        this.isOpen = IsOpen;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void setFavorite(boolean IsFavorite) {
        this.isFavorite = IsFavorite;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
        boolean isFavorite = this.isFavorite;
        boolean isOpen = this.isOpen;
        // Mask 7 spans every input bit, so this is non-zero whenever executeBindings has any work.
        long anyDirty = dirtyFlags & 0x7L;
        String detailValue = null;
        String statusValue;

        if (anyDirty != 0) {
            if (anyDirty != 0) {
                if (isFavorite) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Status depends only on isFavorite, so mask 5 skips it when only the open flag
            // changed.
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isFavorite ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                statusValue = statusText.getResources().getString(isFavorite ? 2131887132 : 2131886909);
            }
            else {
                statusValue = null;
            }
        }
        else {
            statusValue = null;
        }
        // 0x40 is set above while isFavorite holds; only then is the open/closed text needed
        long openDirty = dirtyFlags & 0x40L;
        String openValue;
        if (openDirty != 0) {
            if (openDirty != 0) {
                dirtyFlags |= isOpen ? 0x10L : 0x8L;
            }
            Resources resources;
            int stringId;
            // isOpen only chooses between two string resources here; the result reaches the view
            // solely when the store is a favorite.
            if (isOpen) {
                resources = detailText.getResources();
                stringId = 2131887247;
            }
            else {
                resources = detailText.getResources();
                stringId = 2131887208;
            }
            openValue = resources.getString(stringId);
        }
        else {
            openValue = null;
        }
        // Detail depends on both flags: a favorite shows the text chosen by isOpen, and any other
        // store shows one fixed resource. For example, setOpen(true) while isFavorite is true
        // leaves flags at 2, so detail is rewritten with the isOpen-true text while status, masked
        // by 5, stays as it was.
        long detailDirty = dirtyFlags & 0x7L;
        if (detailDirty != 0) {
            detailValue = isFavorite ? openValue : detailText.getResources().getString(2131886907);
        }
        // Only the full-rebind bit turns on outline clipping, and only on API 21 or later where
        // setClipToOutline exists.
        if ((dirtyFlags & 0x4L) != 0 && getBuildSdkInt() >= 21) {
            this.container.setClipToOutline(true);
        }
        if (detailDirty != 0) {
            TextViewBindingAdapter.setText(this.detailText, detailValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusValue);
        }
    }
}
