/*
 * Binds a period header row. setVariable with id 2 stores the item and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings writes the item's year into periodText when either bit
 * is set. No constructor call queues a first pass, so binding starts only once the item is set or
 * invalidateAll runs.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.feature.filter.SelectReceiptPeriodItem;

public class VFilterSelectPeriodHeaderBindingImpl extends VFilterSelectPeriodHeaderBinding  {

    public VFilterSelectPeriodHeaderBindingImpl(Object bindingComponent, View root, TextView periodText) {
        super(bindingComponent, root, periodText);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a concurrent change triggers another pass rather
        // than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String buttonPeriod = null;
        SelectReceiptPeriodItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves buttonPeriod null, so the text view is cleared.
                if (item != null) {
                    // read item.year: a header item's period is its year
                    buttonPeriod = item.getYear();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.periodText, buttonPeriod);
        }
    }
    // dirty flags: 0x1L item, 0x2L rebind everything
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id of the period item
        if (2 == variableId) {
            this.mItem = (SelectReceiptPeriodItem) variable;
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Notifies listeners on this binding that variable 2 changed before the rebind is
            // queued.
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
