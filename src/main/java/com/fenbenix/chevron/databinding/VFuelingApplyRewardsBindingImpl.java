/*
 * Binds an applied-state ObservableBoolean and an integer reward count onto a reward layout.
 * setVariable and onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and pushes only the affected values into
 * the views. Bit 0x1 tracks the observable and 0x2 the count. Bit 0x4 is set only by invalidateAll
 * and drives the icon animation and the subtitle's bottom padding. The constructor ends with
 * invalidateAll so that the first pass applies every binding.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;

public class VFuelingApplyRewardsBindingImpl extends VFuelingApplyRewardsBinding  {

    /**
     * Puts three layout ids in slots 5 to 7 of the bindings array so that mapBindings also
     * collects those views, though no expression here updates them; slots 0 to 4 hold the views
     * with bound expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appliedAnimation, 5);
        sViewsWithIds.put(R.id.appliedDoneImage, 6);
        sViewsWithIds.put(R.id.checkedText, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;

    public VFuelingApplyRewardsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 8 covers slots 0 through 7, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private VFuelingApplyRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate each bound view, once the view is held in
        // a field.
        this.rewardIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.rewardTitle.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rewardSubtitle.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mDirtyFlags with 0x4 and asks for the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, yet 0x4 alone still matches both the 0x5 and 0x6
                // masks in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the setup bit 0x4.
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
            androidx.databinding.ObservableBoolean appliedState = (androidx.databinding.ObservableBoolean) variable;
            // Local field id 0 moves the listener from any earlier observable to this one, so its
            // later changes reach onFieldChange case 0.
            updateRegistration(0, appliedState);
            this.mAppliedState = appliedState;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (10 == variableId) {
            // The cast unboxes an Integer, so a null variable throws NullPointerException here.
            this.mRewardCount = (int) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            // Unknown ids leave every field and flag untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered. A fieldId of 0 marks bit 0x1, so only the title
        // visibility is recomputed; other field ids are ignored.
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
            // Snapshot and clear happen together under the lock, so a change that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean appliedState = mAppliedState;
        int rewardCount = mRewardCount;
        java.lang.String rewardCountJavaLangObjectNullrewardcount = null;
        boolean appliedStateGet = false;

        // Mask 0x5 is observable bit 0x1 plus setup bit 0x4. When appliedState is null,
        // appliedStateGet stays false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (appliedState != null) {
                    // read appliedState.get()
                    appliedStateGet = appliedState.get();
                }
        }
        // Mask 0x6 is count bit 0x2 plus setup bit 0x4. For example, a rewardCount of 3 becomes
        // "3" and -2 becomes "-2".
        if ((dirtyFlags & 0x6L) != 0) {
                // read Integer.toString(rewardCount)
                rewardCountJavaLangObjectNullrewardcount = java.lang.Integer.toString(rewardCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on passes that carry bit 0x4, loading the animation from the root view's
            // context each time.
            com.fenbenix.utils.binding.DataBindingAdapters.bindAnimation(this.rewardIcon, android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), com.fenbenix.chevron.R.anim.anim_still));
            // The dimension is looked up by its raw resource id and handed to
            // addNavigationPaddingBottom as a float.
            com.fenbenix.utils.binding.DataBindingAdapters.addNavigationPaddingBottom(this.rewardSubtitle, this.rewardSubtitle.getResources().getDimension(2131166179));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rewardCountJavaLangObjectNullrewardcount);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null appliedState reaches the adapter as false.
            com.fenbenix.utils.binding.DataBindingAdapters.setVisibility(this.rewardTitle, appliedStateGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appliedState
        flag 1 (0x2L): rewardCount
        flag 2 (0x4L): null
    flag mapping end*/
}
