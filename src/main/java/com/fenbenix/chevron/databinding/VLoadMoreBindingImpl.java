/*
 * Binds a single FrameLayout root that has no variables, so a rebind does nothing but clear the
 * pending flag.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VLoadMoreBindingImpl extends VLoadMoreBinding  {

    public long dirtyFlags = -1L;

    public VLoadMoreBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One slot is mapped, the root, whose binding tag the constructor then clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private VLoadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        // Every id is reported as set, though nothing is stored and no rebind is requested.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind: afterwards hasPendingBindings returns false until
        // invalidateAll sets bit 1 again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
