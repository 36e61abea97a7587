/*
 * Binds isActive, amount and remainingCount onto a root layout and three TextViews. Amount shows
 * as digits, the second text picks one of two string resources by whether remainingCount is
 * positive, and the third view's visibility follows isActive. Setters and the observable callback
 * set bits 0x1, 0x2 and 0x4 in mDirtyFlags and request a rebind. executeBindings takes and clears
 * them under the lock. Bit 0x8, set only by invalidateAll, applies the root bottom padding and
 * refreshes every view. Bits 0x10 and 0x20 live only in the local copy during a pass and record
 * which branch of the count test was taken.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;

public class VFuelingBeginBindingImpl extends VFuelingBeginBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 hold views that no expression here changes.
        sViewsWithIds.put(R.id.appliedAnimation, 4);
        sViewsWithIds.put(R.id.appliedDoneImage, 5);
        sViewsWithIds.put(R.id.checkedText, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public VFuelingBeginBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots, 0 through 6, cover the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private VFuelingBeginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is in the 0x9, 0xa and 0xc masks, so every view is rebound.
                mDirtyFlags = 0x8L;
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
        // variable ids as generated in the BR class
        if (6 == variableId) {
            androidx.databinding.ObservableBoolean isActive = (androidx.databinding.ObservableBoolean) variable;
            // Registers the observable in slot 0 so that its changes arrive in onFieldChange.
            updateRegistration(0, isActive);
            this.mIsActive = isActive;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (10 == variableId) {
            // A null variable fails the unboxing cast with NullPointerException.
            this.mAmount = (int) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else if (1 == variableId) {
            // Like amount, this cannot take null, because the cast unboxes an Integer.
            this.mRemainingCount = (int) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observable in slot 0 is the only one; a fieldId of 0 marks bit 0x1, so only the
        // third view's visibility is recomputed.
        switch (localFieldId) {
            case 0 :
                // field id 0 stands for any change of the observable
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset share one lock so that no bit set concurrently is dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isActive = mIsActive;
        java.lang.String amountJavaLangObjectNullAmount = null;
        int remainingCount = mRemainingCount;
        int amount = mAmount;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsActiveGet = false;
        boolean remainingCountGt0 = false;
        java.lang.String remainingCountGt0MboundView2AndroidStringUnplannedCountRemainingCount = null;

        // Mask 0xc is count bit 0x4 plus setup bit 0x8, so the count test runs whenever either is
        // set.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read remainingCount > 0
                    remainingCountGt0 = (remainingCount) > (0);
            // Records the branch in the local copy only: 0x20 when the count is positive and 0x10
            // otherwise. For example, a count of 0 adds 0x10 and skips the formatted string below.
            if((dirtyFlags & 0xcL) != 0) {
                if(remainingCountGt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // A null isActive leaves the visibility flag false.
        if ((dirtyFlags & 0x9L) != 0) {
                if (isActive != null) {
                    // read isActive.get()
                    androidxDatabindingViewDataBindingSafeUnboxIsActiveGet = isActive.get();
                }
        }
        // For example, an amount of 40 becomes "40".
        if ((dirtyFlags & 0xaL) != 0) {
                // read Integer.toString(amount)
                amountJavaLangObjectNullAmount = java.lang.Integer.toString(amount);
        }
        // The formatted resource is built only for a positive count, with remainingCount as its
        // single format argument.
        if ((dirtyFlags & 0x20L) != 0) {
                    // text with the remaining count filled in
                    remainingCountGt0MboundView2AndroidStringUnplannedCountRemainingCount = mboundView2.getResources().getString(2131886690, remainingCount);
        }
        java.lang.String remainingCountGt0MboundView2AndroidStringUnplannedCountRemainingCountRemainingCount = null;
        if ((dirtyFlags & 0xcL) != 0) {
            // A count of 5 uses the formatted text, while 0 or -1 falls to the other resource,
            // read without arguments.
            remainingCountGt0MboundView2AndroidStringUnplannedCountRemainingCountRemainingCount = remainingCountGt0 ? remainingCountGt0MboundView2AndroidStringUnplannedCountRemainingCount : mboundView2.getResources().getString(2131886689);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the setup pass adds the padding, passing true.
            com.fenbenix.utils.binding.DataBindingAdapters.setNavigationPaddingBottom(this.mboundView0, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, amountJavaLangObjectNullAmount);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, remainingCountGt0MboundView2AndroidStringUnplannedCountRemainingCountRemainingCount);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 covers observable changes and the setup pass.
            com.fenbenix.utils.binding.DataBindingAdapters.setVisibility(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxIsActiveGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isActive
        flag 1 (0x2L): amount
        flag 2 (0x4L): remainingCount
        flag 3 (0x8L): null
        flag 4 (0x10L): remainingCount > 0 is false
        flag 5 (0x20L): remainingCount > 0 is true
    flag mapping end*/
}
