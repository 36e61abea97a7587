/*
 * Binds a shimmer placeholder whose only work is enabling outline clipping on its
 * ShimmerFrameLayout root. The constructor calls invalidateAll, which sets dirty bit 1, and the
 * next executeBindings consumes that bit. In this class only invalidateAll sets the bit, since
 * setVariable and onFieldChange never mark anything.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class VRectShimmeringPlaceholderBindingImpl extends VRectShimmeringPlaceholderBinding {
    public final ShimmerFrameLayout mboundView0;
    public long mDirtyFlags;

    public VRectShimmeringPlaceholderBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private VRectShimmeringPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ShimmerFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value, since this layout has no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Outline clipping needs API 21 or later, so older builds skip it; on later passes bit 1
        // is clear and nothing runs.
        if ((dirtyFlags & 1) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.mboundView0.setClipToOutline(true);
        }
    }
}
