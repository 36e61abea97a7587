/*
 * Binds the transaction-canceled dialog so that tapping the confirm button calls requestReset on
 * the current view model. The listener is built once in the constructor and attached on the first
 * full rebind, flag 0x2. Setting the view model registers it in slot 0 and marks flag 0x1, but
 * executeBindings only acts on 0x2. The view model is therefore read at tap time, not at bind
 * time. A tap with no view model set does nothing.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.pay.fueling.TransactionCanceledViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.core.base.BaseFenbenixViewModel;

public class FrgTransactionCanceledDialogBindingImpl extends FrgTransactionCanceledDialogBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views carry plain ids instead of binding tags; mapBindings puts them at array
        // indices 2 to 7, but this class keeps none of them as fields.
        sViewsWithIds.put(R.id.canceled_dialog_top_space, 2);
        sViewsWithIds.put(R.id.canceled_dialog_title, 3);
        sViewsWithIds.put(R.id.canceled_dialog_message, 4);
        sViewsWithIds.put(R.id.canceled_dialog_bottom_space, 5);
        sViewsWithIds.put(R.id.canceled_dialog_content, 6);
        sViewsWithIds.put(R.id.canceled_dialog_icon, 7);
    }

    @NonNull
    public final OnClickListener mCallback2;

    public FrgTransactionCanceledDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array size 8 covers the two tagged views at 0 and 1 plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FrgTransactionCanceledDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (Button) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        // The root is tagged so the binding can be found again from its view; the click callback
        // with source id 1 is built next and attached in executeBindings.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit, and only it attaches the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((TransactionCanceledViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable TransactionCanceledViewModel ViewModel) {
        // Slot 0 tracks the view model, so a change to all of its fields reaches
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TransactionCanceledViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TransactionCanceledViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh sets the listener; a view-model change (0x1) sets no view, because
        // the tap reads the view model later.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The view model is read at tap time, so a tap sends requestReset to whichever model is
        // set then.
        BaseFenbenixViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.requestReset();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
