/*
 * Binds the start screen's root FrameLayout once: on a full pass it applies full-screen,
 * bar-hiding layout and bottom navigation padding through DataBindingAdapters, and it observes
 * nothing afterwards.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActStartBindingImpl extends ActStartBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id loading is mapped to slot 1 of the two-slot array that mapBindings
        // builds.
        sViewsWithIds.put(com.fenbenix.chevron.R.id.loading, 1);
    }
    // views
    public final FrameLayout mboundView0;

    public ActStartBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and only this method sets it, so the adapters run only
                // after a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Declares no variables; returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both adapters receive true, and they run only when 0x1 was set, for example by the
        // constructor's invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            com.fenbenix.utils.binding.DataBindingAdapters.layoutFullscreenHideBars(this.mboundView0, true);
            com.fenbenix.utils.binding.DataBindingAdapters.setNavigationPaddingBottom(this.mboundView0, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
