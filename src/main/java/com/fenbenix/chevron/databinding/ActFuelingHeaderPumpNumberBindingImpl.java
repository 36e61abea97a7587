/*
 * Implements the pump-number header binding. It finds the container, number text and label in the
 * inflated tree, then watches an ObservableInt and renders it. setViewModel and changes to the
 * observed int set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock, reads the int once, writes its decimal string into the
 * number text, and hides the container when the int is 0. The constructor calls invalidateAll,
 * which forces one full pass, so the first frame shows the current model, or 0 when there is none.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;

public class ActFuelingHeaderPumpNumberBindingImpl extends ActFuelingHeaderPumpNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The label is the only view looked up by resource id, and it lands in slot 2 of the
        // bindings array; slots 0 and 1 are filled by mapBindings without an id entry.
        sViewsWithIds.put(R.id.act_fueling__pump_label, 2);
    }

    public ActFuelingHeaderPumpNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 3 view slots, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActFuelingHeaderPumpNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable slot, slot 0, used for the view
        // model; array slot 2 is the label, slot 0 the container and slot 1 the number text.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The tags on the two views found by position are reset to null, while the label keeps its
        // own tag.
        this.actFuelingPumpNumber.setTag(null);
        this.actFuelingPumpNumberText.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the views show the model state, or 0 and hidden
        // when no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the all-ones start
                // value, collapse to 0x2; either 0x1 or 0x2 is enough for executeBindings to
                // redraw.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the value was not applied, and a non-ObservableInt value fails the cast.
        if (21 == variableId) {
            setViewModel((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable androidx.databinding.ObservableInt ViewModel) {
        // Moves the change listener to the new model on local field 0 before storing it, so
        // updates from the old model stop marking this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the view model property changed, then asks for a
        // rebind to apply it.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(androidx.databinding.ObservableInt ViewModel, int fieldId) {
        // ObservableInt.set notifies with field id 0, so each value change sets flag 0x1 and
        // returns true, which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelValue = 0;
        java.lang.String viewModelStringValue = null;
        androidx.databinding.ObservableInt viewModel = mViewModel;
        boolean viewModelValueInt0 = false;
        int viewModelValueInt0ViewInvisibleViewVisible = 0;

        // Mask 0x3 covers a new model (0x1) and a full invalidation (0x2); without either bit, no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model reads as 0, so the text shows "0" and the container is hidden.
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.get();
                }


                // read viewModel.value == 0
                viewModelValueInt0 = (viewModelValue) == (0);
                // read Integer.toString(viewModel.value)
                viewModelStringValue = java.lang.Integer.toString(viewModelValue);
            // Bits 0x4 and 0x8 record the branch taken in the local copy only; the checks below
            // use just 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelValueInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.value == 0 ? View.INVISIBLE : View.VISIBLE
                viewModelValueInt0ViewInvisibleViewVisible = ((viewModelValueInt0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: a model holding 12 makes the container VISIBLE and the text "12"; a model
        // holding 0 makes it INVISIBLE, which keeps its space in the layout, and the text "0".
        if ((dirtyFlags & 0x3L) != 0) {

            this.actFuelingPumpNumber.setVisibility(viewModelValueInt0ViewInvisibleViewVisible);
            // The adapter skips setting the text when it equals what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actFuelingPumpNumberText, viewModelStringValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.value == 0 ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): viewModel.value == 0 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
