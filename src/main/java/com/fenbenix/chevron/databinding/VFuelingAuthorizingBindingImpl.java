/*
 * Binds showContent and displayValue onto a root ConstraintLayout and two TextViews. The first
 * text shows displayValue as decimal digits, and the second view's visibility follows showContent.
 * Setters and the observable's callback only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and refreshes only the views whose
 * masks match. Bit 0x4, set only by invalidateAll, also applies the root's navigation bottom
 * padding.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;

public class VFuelingAuthorizingBindingImpl extends VFuelingAuthorizingBinding  {

    /**
     * Slots 3 to 5 collect views that no expression here updates.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appliedAnimation, 3);
        sViewsWithIds.put(R.id.appliedDoneImage, 4);
        sViewsWithIds.put(R.id.checkedText, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public VFuelingAuthorizingBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots, 0 through 5, match the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private VFuelingAuthorizingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes no view fields, so the bound views are kept in this class's
        // mboundView fields, cast from slots 0 to 2.
        super(bindingComponent, root);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still matches the 0x5 and 0x6 masks, so the next pass refreshes
                // both texts and the padding.
                mDirtyFlags = 0x4L;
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
            androidx.databinding.ObservableBoolean showContent = (androidx.databinding.ObservableBoolean) variable;
            // Slot 0 now listens to this observable, so its get() changes come back through
            // onFieldChange.
            updateRegistration(0, showContent);
            this.mShowContent = showContent;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (10 == variableId) {
            // Unboxing the Integer means a null variable throws NullPointerException.
            this.mDisplayValue = (int) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        // A fieldId of 0 from the slot-0 observable marks only bit 0x1, which limits the next pass
        // to the visibility update.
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
            // The snapshot is taken and cleared atomically, so later setVariable calls start a new
            // set of dirty bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean showContent = mShowContent;
        int displayValue = mDisplayValue;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowContentGet = false;
        java.lang.String displayValueJavaLangObjectNullDisplayvalue = null;

        // With showContent null the flag stays false, which the visibility adapter then receives.
        if ((dirtyFlags & 0x5L) != 0) {
                if (showContent != null) {
                    // read showContent.get()
                    androidxDatabindingViewDataBindingSafeUnboxShowContentGet = showContent.get();
                }
        }
        // For example, a displayValue of 25 gives "25" and 0 gives "0".
        if ((dirtyFlags & 0x6L) != 0) {
                // read Integer.toString(displayValue)
                displayValueJavaLangObjectNullDisplayvalue = java.lang.Integer.toString(displayValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when invalidateAll has set bit 0x4, always passing true.
            com.fenbenix.utils.binding.DataBindingAdapters.setNavigationPaddingBottom(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, displayValueJavaLangObjectNullDisplayvalue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 means either an observable change or the setup pass updates visibility.
            com.fenbenix.utils.binding.DataBindingAdapters.setVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxShowContentGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showContent
        flag 1 (0x2L): displayValue
        flag 2 (0x4L): null
    flag mapping end*/
}
