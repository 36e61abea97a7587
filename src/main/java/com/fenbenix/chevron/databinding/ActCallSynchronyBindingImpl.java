/*
 * Binds the call-synchrony layout to its view model. The constructor maps the inflated views into
 * slots, creates one click callback and marks a first static pass as dirty. invalidateAll,
 * setViewModel and the view model's change notifications set bits in mDirtyFlags, and
 * executeBindings consumes those bits on the next rebind. The only binding applied is the click
 * listener on iconImage, and a tap on it resets the current view model.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenbenix.chevron.R;
import com.google.android.material.button.MaterialButton;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.core.base.BaseFenbenixViewModel;

public class ActCallSynchronyBindingImpl extends ActCallSynchronyBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Maps the call button's layout id to binding slot 2; slots 0 and 1 are not listed, so
     * mapBindings locates them other than by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.call_synchrony_button, 2);
    }

    public ActCallSynchronyBindingImpl(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots are allocated: 0 for the root LinearLayout, 1 for the icon and 2 for the
        // call button.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }
    private ActCallSynchronyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings
    ) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        MaterialButton callButton = (MaterialButton) bindings[2];
        // Tags on the mapped views are cleared once the slots are filled.
        this.iconImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the static bit 0x2 and schedules
        // the first pass, which installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending view-model bit 0x1 is dropped and only the
                // static bindings are re-applied.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 is the only variable id accepted; any other id leaves the binding unchanged and
        // returns false so the caller can tell it was ignored.
        if (8 == variableId) {
            setViewModel((com.fenbenix.chevron.feature.home.account.help.contact.CallSynchronyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.fenbenix.chevron.feature.home.account.help.contact.CallSynchronyViewModel ViewModel) {
        // Registers the model as observable local field 0, so its change notifications come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Sets bit 0x1 and requests a rebind, but executeBindings acts only on 0x2; a new model
        // changes nothing on screen, and the click handler reads mViewModel at tap time.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fenbenix.chevron.feature.home.account.help.contact.CallSynchronyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.feature.home.account.help.contact.CallSynchronyViewModel ViewModel, int fieldId) {
        // Only fieldId 0 dirties the binding; notifications for other fields return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a flag set while bindings run is kept for the next
        // pass instead of lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 0x2 and the listener is set; a later
        // setViewModel gives 0x1, and 0x1 & 0x2 is 0, so nothing is re-applied.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconImage.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        BaseFenbenixViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The model is read once into a local, so a concurrent setViewModel cannot swap it between
        // the check and the call; with no model the tap does nothing, and sourceId is never
        // consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.requestReset();
        }
    }

    /**
     * Created with source id 1; it forwards clicks to _internalCallbackOnClick, and being final,
     * each static pass reinstalls the same instance.
     */
    public final OnClickListener mCallback2;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): static bindings
    flag mapping end*/
}
