/*
 * Binds the phone number selection layout to a SelectPhoneNumberViewModel by filling one
 * LinearLayout with a v_phone_item row for each entry in the view model's observable phone list.
 * Replacing the view model or changing the list sets a dirty bit and requests a rebind.
 * executeBindings then re-reads the list, re-registers it for change callbacks and hands it to
 * DataBindingAdapters.setEntries.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.home.account.card.SelectPhoneNumberViewModel;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class FrgSelectPhoneNumberBindingImpl extends FrgSelectPhoneNumberBinding  {

    /**
     * Slots 2 and 3 are mapped but not stored; slot 4 is the title TextView given to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_phone_subtitle, 2);
        sViewsWithIds.put(R.id.select_phone_divider, 3);
        sViewsWithIds.put(R.id.select_phone_title, 4);
    }
    /**
     * Change bits: 0x1 phone list, 0x2 view model, 0x4 full rebind. The field starts with all bits
     * set and is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView1;

    public FrgSelectPhoneNumberBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FrgSelectPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 1 is the container that setEntries fills with rows.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        // 8 is the viewModel variable id; other ids return false and change nothing.
        if (8 == variableId) {
            setViewModel((SelectPhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SelectPhoneNumberViewModel ViewModel) {
        // Slot 1 watches the view model object itself; a whole-object change with fieldId 0 sets
        // 0x2 and re-reads the list.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneItems((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeViewModel((SelectPhoneNumberViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A list change reported with fieldId 0 sets 0x1, so the rows are rebuilt on the next pass.
     */
    private boolean onChangeViewModelPhoneItems(ObservableArrayList ViewModelPhoneItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SelectPhoneNumberViewModel ViewModel, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so changes made during this pass set
            // bits for another pass.
            mDirtyFlags = 0;
        }
        SelectPhoneNumberViewModel viewModel = mViewModel;
        // viewModel.getPhoneItems()
        ObservableArrayList viewModelPhoneItems = null;

        // 0x7 covers all three bits, so any change re-reads the list; with no view model the list
        // is null and slot 0 is unregistered.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        viewModelPhoneItems = viewModel.getPhoneItems();
                    }
                    updateRegistration(0, viewModelPhoneItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The whole list is passed on with v_phone_item as the row layout; it can be null here
            // when no view model is bound.
            DataBindingAdapters.setEntries(this.mboundView1, viewModelPhoneItems, R.layout.v_phone_item);
        }
    }
}
