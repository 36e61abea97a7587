/*
 * Binds the store-selector screen: a title text and a RecyclerView whose adapter is fed from the
 * view model's observable item list. setViewModel and field-change callbacks set bits in
 * mDirtyFlags under a lock, then ask for a rebind. executeBindings takes and clears those bits and
 * refreshes only the views that the set bits touch. The view model sits in observable slot 1 and
 * its items list in slot 0. The list is registered again on every view-model change, so the
 * adapter follows whichever list the current view model returns.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.home.StoreSelectorViewModel;
import com.fenbenix.utils.binding.DataBindingAdapters;

/**
 * Bit 0x1 marks the items list, 0x2 the view model and 0x4 a full refresh.
 */
public class FrgStoreSelectorBindingImpl extends FrgStoreSelectorBinding  {

    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final RecyclerView storeList;

    public FrgStoreSelectorBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and fills a three-slot array from the views' binding
        // tags: 0 is the container, 1 the title and 2 the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private FrgStoreSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            );
        // Clearing the tags stops these views from being read as binding markers again.
        this.containerLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.storeList = (RecyclerView) bindings[2];
        this.storeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only the full-refresh bit is enough, because executeBindings tests 0x7
                // and 0x4, so every binding runs once.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including one set before the rebind runs, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable this binding accepts; any other id returns false so the caller
        // can try elsewhere.
        if (8 == variableId) {
            setViewModel((StoreSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable StoreSelectorViewModel ViewModel) {
        // Slot 1 now listens to the new view model and drops its listener on the old one.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding know that the viewModel variable changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the items list and slot 1 the view model; any other slot is
                // ignored.
                return onChangeViewModelItems((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeViewModel((StoreSelectorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableArrayList ViewModelItems, int fieldId) {
        // Field id 0 means the whole object changed; that is the id the list listener reports, so
        // any list change marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(StoreSelectorViewModel ViewModel, int fieldId) {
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
            // The bits are copied and cleared inside the lock, so a change that arrives during
            // binding sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList viewModelItems = null;
        StoreSelectorViewModel viewModel = this.viewModel;

        // With a null view model the items stay null, and registering null in slot 0 drops the old
        // list's listener.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full refresh (0x4) sets the title, so a list change (0x1 alone) leaves it
            // untouched.
            TextViewBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(R.string.store_selector_title, "Northwind"));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any of the three bits; for example a list change marks 0x1, which skips the
            // title and only resets the adapter with the current items and row layout.
            DataBindingAdapters.setFenbenixRecyclerViewAdapter(this.storeList, viewModelItems, R.layout.v_store_selector_list_item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
