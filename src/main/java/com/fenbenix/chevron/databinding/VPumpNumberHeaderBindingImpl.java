/*
 * Shows a count in a header. setCount registers the ObservableInt in slot 0 and marks dirty bit 1,
 * and later set calls on that observable reach onFieldChange, which marks the same bit.
 * executeBindings then writes the count as text and hides the container when the count is zero.
 * invalidateAll marks bit 2, which the same mask of 3 also covers.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VPumpNumberHeaderBindingImpl extends VPumpNumberHeaderBinding {
    public final TextView mboundView1;
    public long mDirtyFlags;

    public VPumpNumberHeaderBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private VPumpNumberHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
        if (14 != variableId) {
            return false;
        }
        // A value that is not an ObservableInt throws ClassCastException here.
        setCount((ObservableInt) variable);
        return true;
    }

    @Override
    public final void setCount(ObservableInt Count) {
        // Moves the listener from any previously registered observable to this one, so only the
        // current count triggers rebinds.
        updateRegistration(0, Count);
        this.mCount = Count;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ObservableInt Count = (ObservableInt) object;
        // Field id 0 is the whole-value change an ObservableInt reports on set; returning true
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableInt countCount = this.mCount;
        // VISIBLE is kept whenever the count is nonzero.
        int countCountViewINVISIBLEViewVISIBLE = View.VISIBLE;
        String countToString = null;
        if ((3 & dirtyFlags) != 0) {
            // A null count binds as 0. Example: count 3 gives text "3" and a visible container;
            // count 0 or null gives text "0" with the container INVISIBLE, so it still takes
            // layout space.
            int countCount2 = countCount != null ? countCount.get() : 0;
            countToString = Integer.toString(countCount2);
            boolean countCount0 = countCount2 == 0;
            // Bit 8 is added for a zero count and bit 4 otherwise, on the local copy only; the
            // final check tests mask 3.
            long countFlag = 8;
            if ((dirtyFlags & 3) != 0) {
                if (!countCount0) {
                    countFlag = 4;
                }
                dirtyFlags |= countFlag;
            }
            if (countCount0) {
                countCountViewINVISIBLEViewVISIBLE = View.INVISIBLE;
            }
        }
        if ((3 & dirtyFlags) != 0) {
            this.container.setVisibility(countCountViewINVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView1, countToString);
        }
    }
}
