/*
 * Shows an integer amount as text in a TextView inside a ConstraintLayout root, using Android data
 * binding. Setting variable id 10 stores the amount and sets bit 1 of dirtyFlags, and
 * invalidateAll sets bit 2; both request a rebind. executeBindings later takes and clears the
 * flags under the object's lock and updates only the views those bits select.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class VFuelingNowBindingImpl extends VFuelingNowBinding  {

    /**
     * Routes three views by id to slots 2, 3 and 4 of the five-slot array from mapBindings; slots
     * 0 and 1 are read as the root layout and the text view.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(com.fenbenix.chevron.R.id.blueRing, 2);
        viewIndexMap.put(com.fenbenix.chevron.R.id.chevronCircle, 3);
        viewIndexMap.put(com.fenbenix.chevron.R.id.title, 4);
    }

    public final ConstraintLayout rootLayout;

    public final TextView textView;

    /**
     * Bit 1 marks a changed amount and bit 2 a full rebind; the constructor's invalidateAll
     * replaces the starting -1 with 2.
     */
    public long dirtyFlags = -1L;

    public VFuelingNowBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private VFuelingNowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        LottieAnimationView blueRing = (LottieAnimationView) bindings[2];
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
            dirtyFlags = 2L;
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
        // Only id 10 is accepted, and its value must be an Integer; any other id leaves state
        // untouched and returns false.
        if (10 == variableId) {
            this.mAmount = (Integer) variable;

            synchronized(this) {
                dirtyFlags |= 1L;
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
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing together means a setter that runs during the view updates adds
            // fresh bits and triggers a new pass rather than being lost.
            this.dirtyFlags = 0;
        }

        final int amount_utilsIntegerToString = this.mAmount;

        // Mask 3 covers an amount change or a full rebind, so an amount of 42 yields "42";
        // otherwise the string stays null and is never used.
        final String utilsIntegerToString = (((dirtyFlags & 3) != 0) ? Integer.toString(amount_utilsIntegerToString)  :  null);

        if ((dirtyFlags & 2) != 0) {
            DataBindingAdapters.setNavigationPaddingBottom(this.rootLayout, true);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, utilsIntegerToString);
        }
    }
}
