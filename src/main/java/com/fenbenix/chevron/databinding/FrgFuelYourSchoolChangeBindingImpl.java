/*
 * Concrete binding for the school-change screen. It watches the view model's selectedSchool field,
 * its schools list and the view model itself, records which of them changed as bits in
 * mDirtyFlags, and applies only the matching view updates when executeBindings runs. The schools
 * list is rendered into schoolsContainer using the act_fuel_your_school_item row layout. The save
 * button is made invisible while the selected school's id equals the linked school's id. Taps on
 * the top bar, the unlink text and the save button reach _internalCallbackOnClick through
 * listeners tagged 1, 2 and 3, which call dismiss, unlinkSchool and onSaveChange.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;

public class FrgFuelYourSchoolChangeBindingImpl extends FrgFuelYourSchoolChangeBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views found only by id, so
     * mapBindings locates every view through its binding tag.
     */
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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout schoolsContainer;
    @NonNull
    private final android.widget.TextView unlinkTextView;
    @NonNull
    private final android.widget.Button saveButton;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FrgFuelYourSchoolChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views indexed by tag: 0 root layout, 1 top-bar image, 2 schools
        // container, 3 unlink text, 4 save button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrgFuelYourSchoolChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for selectedSchool, 1 for schools, 2 for the view model.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            );
        // The tags are cleared once each view is held in a field, since they were only needed for
        // mapping.
        this.actPinCodeTopBar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.schoolsContainer = (android.widget.LinearLayout) bindings[2];
        this.schoolsContainer.setTag(null);
        this.unlinkTextView = (android.widget.TextView) bindings[3];
        this.unlinkTextView.setTag(null);
        this.saveButton = (android.widget.Button) bindings[4];
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Only bit 0x8 is set at this point, and 0x8 is part of every mask tested in
        // executeBindings (0xd, 0xe and 0xf). The first pass therefore attaches the listeners,
        // fills the list and sets the button visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do. The lock matches every
            // writer of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 21, so the caller knows this layout has no such
     * variable. A value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolChangeViewModel ViewModel) {
        // Moves the slot-2 listener from the previous view model to this one, so its change
        // notifications reach onFieldChange case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread linkedSchool, selectedSchool and schools from the
            // new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result means a dirty
        // bit was set and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedSchool((androidx.databinding.ObservableField<com.fenbenix.chevron.model.School>) object, fieldId);
            case 1 :
                return onChangeViewModelSchools((androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolChangeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSchool(androidx.databinding.ObservableField<com.fenbenix.chevron.model.School> ViewModelSelectedSchool, int fieldId) {
        // Only fieldId 0 marks selectedSchool dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchools(androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolItemViewModel> ViewModelSchools, int fieldId) {
        // Same rule for the schools list: fieldId 0 sets bit 0x2, anything else is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolChangeViewModel ViewModel, int fieldId) {
        // A fieldId 0 change on the view model sets the same bit as replacing it, which rereads
        // every dependent value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int savedButtonVisibility = 0;
        com.fenbenix.chevron.model.School linkedSchool = null;
        java.lang.String linkedSchoolId = null;
        java.lang.String selectedSchoolId = null;
        boolean selectedSchoolIdEquals = false;
        com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolChangeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.fenbenix.chevron.model.School> viewModelSelectedSchool = null;
        com.fenbenix.chevron.model.School viewModelSelectedSchoolGet = null;
        androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolItemViewModel> viewModelSchools = null;

        // 0xf covers bits 0 to 3. Inside it, 0xd (selectedSchool, view model, invalidate) drives
        // visibility and 0xe (schools, view model, invalidate) drives the list.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.linkedSchool
                    linkedSchool = viewModel.getLinkedSchool();
                    // read viewModel.selectedSchool
                    viewModelSelectedSchool = viewModel.getSelectedSchool();
                }
                // Registering slot 0 on every pass keeps observation on the current model's
                // selectedSchool field, passing null when there is no model.
                updateRegistration(0, viewModelSelectedSchool);

                // read viewModel.linkedSchool.getId()
                linkedSchoolId = (linkedSchool != null) ? linkedSchool.getId() : null;
                // read viewModel.selectedSchool.get()
                viewModelSelectedSchoolGet = (viewModelSelectedSchool != null) ? viewModelSelectedSchool.get() : null;
                // read viewModel.selectedSchool.get().getId()
                selectedSchoolId = (viewModelSelectedSchoolGet != null) ? viewModelSelectedSchoolGet.getId() : null;

                // read viewModel.selectedSchool.get().getId().equals(viewModel.linkedSchool.getId())
                selectedSchoolIdEquals = (selectedSchoolId != null) ? selectedSchoolId.equals(linkedSchoolId) : false;
                if ((dirtyFlags & 0xdL) != 0) {
                    if(selectedSchoolIdEquals) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.selectedSchool.get().getId().equals(viewModel.linkedSchool.getId()) ? View.INVISIBLE : View.VISIBLE
                savedButtonVisibility = ((selectedSchoolIdEquals) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.schools
                    viewModelSchools = viewModel.getSchools();
                }
                // Slot 1 follows the current schools list the same way, so a replaced list is
                // observed in place of the old one.
                updateRegistration(1, viewModelSchools);
            }
        }
        // Listeners are set only on a full invalidate, because the callback objects are created
        // once in the constructor and do not change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actPinCodeTopBar.setOnClickListener(mCallback1);
            this.unlinkTextView.setOnClickListener(mCallback2);
            this.saveButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // viewModelSchools is null when no view model is set. Each entry is inflated with
            // act_fuel_your_school_item.
            com.fenbenix.common.utils.DataBindingAdapters.setEntries(this.schoolsContainer, viewModelSchools, R.layout.act_fuel_your_school_item);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.saveButton.setVisibility(savedButtonVisibility);
        }
    }
    /**
     * sourceId is the number each callback was created with. Every case reads mViewModel at tap
     * time and does nothing while it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // Typed as BaseChevronDialogViewModel, which declares dismiss. The assignment
                // compiling shows that FuelYourSchoolChangeViewModel is a subtype of it.
                com.fenbenix.chevron.viewModel.base.BaseChevronDialogViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolChangeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.unlinkSchool();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolChangeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSaveChange();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedSchool
        flag 1 (0x2L): viewModel.schools
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.selectedSchool.get().getId().equals(viewModel.linkedSchool.getId()) ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): viewModel.selectedSchool.get().getId().equals(viewModel.linkedSchool.getId()) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
