/*
 * Binds an integer amount to a TextView under a ConstraintLayout root with Android data binding.
 * Setting variable id 10 stores the amount and sets bit 1 of dirtyFlags, and invalidateAll sets
 * bit 4; each requests a rebind. executeBindings swaps the flags for zero under the lock and
 * refreshes only the views the bits pick.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.utils.binding.DataBindingAdapters;

public class VFuelingRedeemDiscountBindingImpl extends VFuelingRedeemDiscountBinding  {

    /**
     * Sends three views by id to slots 2, 3 and 4 of the array mapBindings fills; slots 0 and 1
     * become the root layout and the text view.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(com.fenbenix.chevron.R.id.blueRing, 2);
        viewIndexMap.put(com.fenbenix.chevron.R.id.chevronCircle, 3);
        viewIndexMap.put(com.fenbenix.chevron.R.id.title, 4);
    }

    public final ConstraintLayout rootLayout;

    public final TextView textView;

    public long dirtyFlags = -1L;

    public VFuelingRedeemDiscountBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private VFuelingRedeemDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        ImageView blueRing = (ImageView) bindings[2];
        ImageView chevronCircle = (ImageView) bindings[3];
        TextView title = (TextView) bindings[4];

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone drives every update, since the masks 4 and 5 in executeBindings both
            // include it.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // The value must be an Integer; ids other than 10 and 1 return false without touching
        // state.
        if (10 == variableId) {
            this.amount = (Integer) variable;

            synchronized(this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else if (1 == variableId) {
            ((Integer) variable).intValue();
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final int amount_utilsIntegerToString = this.amount;

        // Mask 5 matches an amount change or a full rebind, so an amount of 7 becomes "7" either
        // way; with neither bit set, the null string is not applied.
        final String utilsIntegerToString = (((dirtyFlags & 5) != 0) ? Integer.toString(amount_utilsIntegerToString)  :  null);

        // Runs only on a full rebind, which the constructor triggers, so this adapter call on the
        // root repeats per invalidateAll and not on amount changes.
        if ((dirtyFlags & 4) != 0) {
            DataBindingAdapters.setNavigationPaddingBottom(this.rootLayout, true);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.textView, utilsIntegerToString);
        }
    }
}
