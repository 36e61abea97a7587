/*
 * Binds a one-view list item, a TextView, to a school item view model: it shows the school title,
 * mirrors the model's observable selected flag as the view's selected state, and sends clicks to
 * the model's onSelect. Setters and observable callbacks only OR bits into mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits in one step
 * and refreshes only the view properties they cover. Bit 0x1 is the selected observable, 0x2 a new
 * view model, and 0x4 a full refresh, which also attaches the click listener.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActFuelYourSchoolItemBindingImpl extends ActFuelYourSchoolItemBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    public ActFuelYourSchoolItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the root at bindings[0]; with no included layouts and no other views with
        // ids, both lookup tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActFuelYourSchoolItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, slot 0, used for the selected observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clearing the tag removes the layout marker data binding used to find this view, so it is
        // not matched again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with just 0x4, which still passes every mask in
        // executeBindings, so the first pass sets the title, selected state and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any earlier bits are dropped; 0x4 alone forces
                // everything anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id this binding uses for viewModel, the same one passed to
        // notifyPropertyChanged below; the common list adapters set it as 8 (BR.viewModel). Any
        // other id returns false.
        if (21 == variableId || 8 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x2 is added: the next pass re-reads title and selected but does not reattach
            // the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot is ignored.
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        // Field id 0 covers the whole object and is what an ObservableBoolean reports when its
        // value changes; returning true lets the base class schedule a rebind.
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
        synchronized(this) {
            // Taking and clearing the flags together means a change made during this pass sets new
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelectedGet = false;
        java.lang.String viewModelSchoolTitle = null;
        com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolItemViewModel viewModel = mViewModel;
        com.fenbenix.chevron.model.School viewModelSchool = null;
        androidx.databinding.ObservableBoolean viewModelSelected = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The title is read only when the model itself changed or on a full refresh; a
                // null model or null school leaves it null, which clears the text.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.school
                        viewModelSchool = viewModel.getSchool();
                    }

                    if (viewModelSchool != null) {
                        // read viewModel.school.title
                        viewModelSchoolTitle = viewModelSchool.getTitle();
                    }
                }

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                // Re-registers slot 0 on every pass, so a replaced model's observable is watched
                // and the old one dropped; a null value unregisters it.
                updateRegistration(0, viewModelSelected);


                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
        }
        // Example: flags 0x1 from a toggle skip this and the title step, and only setSelected
        // runs; flags 0x4 run all three.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelSchoolTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setSelected(viewModelSelectedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize the view model for thread safety
        com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolItemViewModel viewModel = mViewModel;
        // Reads the field once into a local so a model swapped in mid-click can't be seen as null
        // after the check; a click with no model does nothing.
        if (viewModel != null) {
            viewModel.onSelect();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
