/*
 * Binds AllDoneViewModel to the all-done layout through a bit mask of pending changes.
 * setViewModel and onFieldChange only set bits. executeBindings snapshots and clears the mask,
 * then updates the title's visibility from the GPay flag and, after invalidateAll, the message
 * text.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.register.AllDoneViewModel;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class ActAllDoneBindingImpl extends ActAllDoneBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Guarded by this: bit 1 marks a GPay flag change, bit 2 a view model change, bit 4 a full
     * rebind.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.animation_view, 4);
        sViewsWithIds.put(R.id.account_button, 5);
        sViewsWithIds.put(R.id.start_button, 6);
    }

    public ActAllDoneBindingImpl(Object _bindingComponent, View _root, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, titleText, messageText);
    }

    @Override // com.fenbenix.chevron.databinding.ActAllDoneBinding
    public void setViewModel(AllDoneViewModel viewModel) {
        // Slot 1 now listens to the new model, dropping any listener on the previous one.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the GPay flag, slot 1 the view model.
        if (localFieldId == 0) {
            return onChangeViewModelGPayAvailable((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModel((AllDoneViewModel) object, fieldId);
    }

    private boolean onChangeViewModelGPayAvailable(ObservableBoolean ViewModelGPayAvailable, int fieldId) {
        // Only fieldId 0, a whole-object change, sets the bit; other ids return false and schedule
        // nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel(AllDoneViewModel ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags2;
        boolean viewModelGPayAvailableGet;
        // Snapshot and reset happen together, so a change arriving mid-pass sets fresh bits for
        // another pass.
        synchronized (this) {
            dirtyFlags2 = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllDoneViewModel viewModel2 = this.mViewModel;
        // Example: after setViewModel the mask is 2; 2 & 7 is 2, so the title updates, but 2 & 4
        // is 0, so the message does not.
        long dirtyFlagsAndResult = dirtyFlags2 & 7;
        boolean viewModelGPayAvailableGet2 = false;
        if (dirtyFlagsAndResult != 0) {
            ObservableBoolean viewModelGPayAvailable = null;
            if (viewModel2 != null) {
                viewModelGPayAvailable = viewModel2.getGPayAvailable();
            }
            // Moves slot 0 to the current model's ObservableBoolean so later flips of that flag
            // set bit 1.
            updateRegistration(0, viewModelGPayAvailable);
            if (viewModelGPayAvailable != null) {
                viewModelGPayAvailableGet2 = viewModelGPayAvailable.get();
            }
            viewModelGPayAvailableGet = viewModelGPayAvailableGet2;
        } else {
            viewModelGPayAvailableGet = false;
        }
        if (dirtyFlagsAndResult != 0) {
            DataBindingAdapters.setVisibilityLegacy(this.titleText, viewModelGPayAvailableGet);
        }
        if ((4 & dirtyFlags2) != 0) {
            TextViewBindingAdapter.setText(this.messageText, this.messageText.getResources().getString(R.string.all_done_message, "Fuelmart"));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 4 alone reaches both branches of executeBindings, since
            // 4 & 7 is nonzero.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 8 is the id setViewModel announces; any other id returns false.
        if (8 != variableId) {
            return false;
        }
        setViewModel((AllDoneViewModel) variable);
        return true;
    }
}
