/*
 * Binds the payment-method selector dialog: the model's observable list of payment methods is
 * passed, with a row layout, to an adapter that fills entriesLayout, and the navigation bar gets
 * bottom padding on full invalidation. setModel and the change callbacks set bits in mDirtyFlags
 * and request a rebind; executeBindings takes them. Slot 0 listens to the model and slot 1 to its
 * list, so a change to the list re-runs the entries binding.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.pay.PayMethodSelectorViewModel;

public class FrgPayMethodSelectorDialogBindingImpl extends FrgPayMethodSelectorDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.navigationBar, 4);
        sViewsWithIds.put(R.id.entriesLayout, 5);
        sViewsWithIds.put(R.id.navigationBottomSpace, 6);
    }
    /**
     * Bits guarded by this: 0x1 model set or notified, 0x2 list changed, 0x4 full invalidation;
     * the starting -1 keeps the binding pending until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout navigationBar;
    public final LinearLayout entriesLayout;

    public FrgPayMethodSelectorDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a seven-element array with the layout's views, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FrgPayMethodSelectorDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            );
        Guideline guideline = (Guideline) bindings[5];
        ImageView imageView = (ImageView) bindings[4];
        TextView textView = (TextView) bindings[6];
        this.rootLayout.setTag(null);
        this.navigationBar = (android.widget.LinearLayout) bindings[1];
        this.navigationBar.setTag(null);
        this.entriesLayout = (android.widget.LinearLayout) bindings[2];
        this.entriesLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (8 == variableId) {
                setModel((com.fenbenix.chevron.feature.pay.PayMethodSelectorViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setModel(PayMethodSelectorViewModel Model) {
        // Listening in slot 0 means later notifications from this model reach onChangeModel
        // through onFieldChange.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenbenix.chevron.feature.pay.PayMethodSelectorViewModel) object, fieldId);
            case 1 :
                return onChangeModelPayMethodList((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.fenbenix.chevron.feature.pay.PayMethodSelectorViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPayMethodList(ObservableArrayList ModelPayMethodList, int fieldId) {
        // Runs when slot 1's list listener reports fieldId 0; the 0x7 mask in executeBindings then
        // hands the entries over again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList modelPayMethodList = null;
        com.fenbenix.chevron.feature.pay.PayMethodSelectorViewModel model = this.model;

        // Any of the three bits re-reads the list from the current model and moves slot 1's
        // listener onto it; with a null model the list stays null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.payMethodList
                    modelPayMethodList = model.getPayMethodItems();
                }
                updateRegistration(1, modelPayMethodList);
        }
        // The padding depends on no model value, so it is applied only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            com.fenbenix.utils.binding.DataBindingAdapters.setNavigationPaddingBottom(this.navigationBar, true);
        }
        // Passes the list and the v_payment_method_item row layout to setEntries whenever any bit
        // is set, even when the list is null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.fenbenix.utils.binding.DataBindingAdapters.setEntries(this.entriesLayout, modelPayMethodList, R.layout.v_payment_method_item);
        }
    }
}
