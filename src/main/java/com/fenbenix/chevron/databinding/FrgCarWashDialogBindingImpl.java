/*
 * Binds the car wash dialog to a CarWashDialogViewModel by feeding its getCarWashItems() list into
 * the RecyclerView. setViewModel and the list's change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings reads and clears those bits, re-registers on the current list
 * and passes it to the adapter helper with the v_car_wash_item layout. Bottom navigation padding
 * is applied only on a full rebind, such as the one invalidateAll requests during construction.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.pay.fueling.CarWashDialogViewModel;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class FrgCarWashDialogBindingImpl extends FrgCarWashDialogBinding  {

    /**
     * arrow_left takes slot 2 of the three-slot bindings array and is not kept as a field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_left, 2);
    }
    /**
     * 0x1 means the list changed, 0x2 the view model changed and 0x4 a full rebind; the flags are
     * read and cleared under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final RecyclerView carWashList;

    public FrgCarWashDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FrgCarWashDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the item list and 1 for the view model, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.carWashList = (RecyclerView) bindings[1];
        this.carWashList.setTag(null);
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
        // Only variable id 8 is accepted; any other id returns false.
        if (8 == variableId) {
            setViewModel((CarWashDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(CarWashDialogViewModel ViewModel) {
        // Local field 1 listens to the model object itself.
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
                return onChangeViewModelCarWashes((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeViewModel((CarWashDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarWashes(ObservableArrayList ViewModelCarWashes, int fieldId) {
        // Only fieldId 0 marks the list dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CarWashDialogViewModel ViewModel, int fieldId) {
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
        ObservableArrayList viewModelCarWashes = null;
        CarWashDialogViewModel viewModel = mViewModel;

        // 0x7 matches any bit, so every pass fetches the list again and moves its registration.
        // With a null model the list is null and the registration is dropped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelCarWashes = viewModel.getCarWashItems();
                }
                updateRegistration(0, viewModelCarWashes);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Bit 0x4 is set only by invalidateAll, so the padding is applied on a full rebind but
            // not on model or list changes.
            DataBindingAdapters.setNavigationPaddingBottom(this.carWashList, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the list, which may be null, together with the item layout; this runs on list
            // changes as well as on model swaps.
            DataBindingAdapters.setFenbenixRecyclerViewAdapter(this.carWashList, viewModelCarWashes, R.layout.v_car_wash_item);
        }
    }
}
