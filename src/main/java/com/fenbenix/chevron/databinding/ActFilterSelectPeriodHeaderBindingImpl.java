/*
 * Shows the year of a SelectReceiptPeriodItem in a header TextView inside a LinearLayout.
 * setFilterItem stores the item, sets dirty bit 0x1 and asks for a rebind. executeBindings then
 * takes and clears the dirty bits under the lock and writes the item's year, or null when there is
 * no item. invalidateAll sets bit 0x2, which forces the constructor's first pass to run.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.viewModel.filter.SelectReceiptPeriodItem;

public class ActFilterSelectPeriodHeaderBindingImpl extends ActFilterSelectPeriodHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout boundView0;

    public ActFilterSelectPeriodHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root LinearLayout and slot 1 is the
        // year TextView. No included layouts or id-only views are mapped, because both tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActFilterSelectPeriodHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.boundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.boundView0.setTag(null);
        this.tvFilterYear.setTag(null);
        setRootTag(root);
        // Runs a first binding pass even if no item is ever set; the year text is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 already falls inside the 0x3 mask that
                // updates every view.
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
        // 7 is the filterItem variable id. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (7 == variableId) {
            setFilterItem((SelectReceiptPeriodItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterItem(@Nullable SelectReceiptPeriodItem FilterItem) {
        this.mFilterItem = FilterItem;
        synchronized(this) {
            // ORs the bit so a pending full-invalidation bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits together under the lock. A setter that runs during
            // binding then sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String filterItemYear = null;
        SelectReceiptPeriodItem filterItem = mFilterItem;

        // Example: after setFilterItem alone the flags are 0x1, 0x1 & 0x3 = 1, so the text is
        // rebound.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves filterItemYear null, so the TextView is given null text.
                if (filterItem != null) {
                    // read filterItem.year
                    filterItemYear = filterItem.getYear();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvFilterYear, filterItemYear);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterItem
        flag 1 (0x2L): null
    flag mapping end*/
}
