/*
 * Shows amount as decimal text in one TextView inside a root ConstraintLayout that gets navigation
 * bottom padding. setVariable marks bit 0x1 and requests a rebind. invalidateAll sets only bit
 * 0x2, which also matches the 0x3 mask, so the first pass writes both the padding and the text. No
 * observable is registered, so onFieldChange never has anything to mark.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;

public class VFuelingDoneBindingImpl extends VFuelingDoneBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 collect views that no expression here touches.
        sViewsWithIds.put(R.id.appliedAnimation, 2);
        sViewsWithIds.put(R.id.appliedDoneImage, 3);
        sViewsWithIds.put(R.id.checkedText, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public VFuelingDoneBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots, 0 through 4, match the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private VFuelingDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 clears any stale amount bit, but 0x2 still passes the 0x3 text
                // mask.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // variable id as generated in the BR class
        if (10 == variableId) {
            // Unboxing means a null variable throws NullPointerException rather than clearing the
            // text.
            this.mAmount = (int) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero listener slots, no field change can arrive, so this always reports false.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock keeps a concurrent setVariable bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int amount = mAmount;
        java.lang.String amountJavaLangObjectNullAmount = null;

        // Mask 0x3 is amount bit 0x1 or setup bit 0x2. An unset amount is still 0, so the first
        // pass writes "0".
        if ((dirtyFlags & 0x3L) != 0) {
                // read Integer.toString(amount)
                amountJavaLangObjectNullAmount = java.lang.Integer.toString(amount);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on the setup pass, always with true.
            com.fenbenix.utils.binding.DataBindingAdapters.setNavigationPaddingBottom(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, amountJavaLangObjectNullAmount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amount
        flag 1 (0x2L): null
    flag mapping end*/
}
