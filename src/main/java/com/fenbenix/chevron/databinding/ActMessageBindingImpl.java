/*
 * Binds a screen layout whose root LinearLayout holds an included common toolbar and a FrameLayout
 * message container, and passes lifecycle, invalidation and execution on to the toolbar's own
 * binding. Changes are kept as bits in mDirtyFlags under a lock on this object. invalidateAll or a
 * view model change sets bits, and requestRebind schedules a pass. executeBindings then takes the
 * bits, applies fullscreen and navigation-bottom padding to the root on a full rebind, and runs
 * the toolbar binding.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.urbanairship.UAMessageViewModel;
import com.fenbenix.common.utils.DataBindingAdapters;
import com.fenbenix.core.databinding.VCommonToolbarBinding;

public class ActMessageBindingImpl extends ActMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root at 0, the included toolbar at 1 and the message container
        // at 2, with the include declared on the root's slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"v_common_toolbar"},
            new int[] {1},
            new int[] {R.layout.v_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_container, 2);
    }
    // views
    @Nullable
    private final VCommonToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    // dirty flags: 0x1 = viewModel changed, 0x2 = full rebind
    private long mDirtyFlags = -1;

    public ActMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 3-element array in the slot order
        // declared by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the view model, which onFieldChange receives as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            );
        this.mboundView0 = (VCommonToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Starts with a full-rebind flag so the first pass applies the root adapters; the field
        // initialiser of -1 is replaced here.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the toolbar is asked separately because its
            // pending state lives in its own binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1 bit, since a full rebind covers
                // it.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    private boolean onChangeViewModel(UAMessageViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case com.fenbenix.chevron.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller knows this binding did not accept the
        // variable.
        if (21 == variableId) {
            setViewModel((UAMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UAMessageViewModel ViewModel) {
        // Stores the reference only; no flag is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((UAMessageViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during binding set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit drives the root adapters; a pass with just the 0x1 bit does
        // nothing here beyond the toolbar.
        if ((dirtyFlags & 0x2L) != 0) {
                    DataBindingAdapters.layoutFullscreen(this.mboundView01, true);
                    DataBindingAdapters.setNavigationPaddingBottom(this.mboundView01, true);
        }
        // Runs after the root adapters so the included toolbar's pending bindings are executed in
        // the same pass.
        executeBindingsOn(mboundView0);
    }
}
