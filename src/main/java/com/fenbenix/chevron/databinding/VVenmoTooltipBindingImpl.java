/*
 * Concrete tooltip binding that fills the description text from a string resource formatted with
 * the cash-back percent. setCashBackPercent sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags, then formats and sets the text whenever bit 0x1
 * or the full-rebind bit 0x2 is set. No observables are registered, so the text changes only
 * through the setter or a full invalidation.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;

public class VVenmoTooltipBindingImpl extends VVenmoTooltipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in slots 2 to 5. Slots 0
        // and 1 are the root and the description, which are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_shadow, 2);
        sViewsWithIds.put(R.id.iv_venmo_tooltip_rect, 3);
        sViewsWithIds.put(R.id.iv_venmo_smile, 4);
        sViewsWithIds.put(R.id.iv_venmo_tooltip_title, 5);
    }
    // Dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): cashBackPercent
        flag 1 (0x2L): null
    flag mapping end*/

    public VVenmoTooltipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots match the highest index used by the constructor, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VVenmoTooltipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is ever registered, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the lookup tags on the two tagged views.
        this.tvVenmoTooltipDesc.setTag(null);
        this.clVenmoTooltip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for a full rebind, because both checks in executeBindings
                // test the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is this binding's id for cashBackPercent, the same id passed to notifyPropertyChanged.
        // Any other id returns false.
        if (2 == variableId) {
            setCashBackPercent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCashBackPercent(@Nullable String cashBackPercent) {
        // The field is assigned before the bit is set, so the pending pass reads the new value.
        this.mCashBackPercent = cashBackPercent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken under the lock so a setter call during binding leaves bits for a
        // later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cashBackPercent = mCashBackPercent;
        java.lang.String tvVenmoTooltipDescAndroidStringVenmoTooltipMsgCashBackPercent = null;

        // The percent is passed as a format argument to the resource string. A null percent is
        // passed through as the argument, and the resource text decides how it appears.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read @string/venmo_tooltip_msg
                    tvVenmoTooltipDescAndroidStringVenmoTooltipMsgCashBackPercent = tvVenmoTooltipDesc.getResources().getString(R.string.venmo_tooltip_msg, cashBackPercent);
        }
        // The same 0x3 mask applies, so the text is set both on a value change and on a full
        // rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVenmoTooltipDesc, tvVenmoTooltipDescAndroidStringVenmoTooltipMsgCashBackPercent);
        }
    }
}
