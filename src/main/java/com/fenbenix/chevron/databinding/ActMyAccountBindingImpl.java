/*
 * Keeps the account-editing screen's views and a MyAccountViewModel in sync in both directions.
 * Each observable read from the view model is registered under a slot id from 0 to 13, and the
 * view model itself uses slot 12. A change notification ORs that slot's bit into mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears the flags under a lock, reads only the
 * observables whose bits are set, and pushes the values into the views. Text watchers write edited
 * text back into the matching observables. Focus and click callbacks are routed by source id into
 * two dispatch methods that call the view model's validation and action methods. The included
 * progress-bar binding gets the same view model, lifecycle owner and invalidation.
 */
package com.fenbenix.chevron.databinding;

import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenbenix.chevron.feature.custom.DateEditText;
import com.fenbenix.chevron.feature.home.account.MyAccountViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.chevron.generated.callback.OnFocusChangeListener;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.core.databinding.VCommonProgressBarBinding;
import com.fenbenix.utils.binding.DataBindingAdapters;
import com.fenbenix.utils.binding.StringFormatter;
import com.fenbenix.utils.extensions.TextKt;

import kotlin.Unit;

/**
 * Implements both listener interfaces so that each callback object built in the constructor,
 * created with this instance and a small source id, calls back into _internalCallbackOnFocusChange
 * or _internalCallbackOnClick with that id. One method can then serve all views.
 */
public class ActMyAccountBindingImpl extends ActMyAccountBinding implements com.fenbenix.chevron.generated.callback.OnFocusChangeListener.Listener, com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that the root, slot 0, includes the v_common_progress_bar layout, and that
     * the included binding goes into slot 17 of the 19-slot bindings array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots. Here reset_icon takes slot
     * 18, which the constructor neither stores nor passes to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 must match the slot count passed to mapBindings in the public constructor, because
        // the included layout and reset_icon use slots 17 and 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"v_common_progress_bar"},
            new int[] {17},
            new int[] {com.fenbenix.chevron.R.layout.v_common_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenbenix.chevron.R.id.reset_icon, 18);
    }
    // views
    public final com.fenbenix.core.databinding.VCommonProgressBarBinding mboundView1;
    /**
     * Bound from slot 13. Its text mirrors viewModel.getZip(), it gets a maximum length of 5 on
     * the first pass, and focus id 6 clears or validates the zip error.
     */
    public final com.google.android.material.textfield.TextInputEditText mboundView12;
    /**
     * Bound from slot 15. Its text mirrors viewModel.getBirthDate(), and focus id 7 clears or
     * validates the birth date error.
     */
    public final com.fenbenix.chevron.feature.custom.DateEditText mboundView13;
    /**
     * Bound from slot 16. It is shown or hidden from viewModel.getHasChanges(), and a click (id 8)
     * calls saveProfile.
     */
    public final android.widget.Button mboundView14;
    // callbacks
    public final OnClickListener mCallback44;
    /**
     * Source ids used by the dispatch methods: 44 is id 1 (image back click), 47 is id 5 (reset
     * password click), 48 is id 8 (save click), 42 is id 6 (zip focus), 43 is id 7 (birth date
     * focus), 45 is id 3 (last name focus), 46 is id 2 (first name focus), 50 is id 4 (email
     * focus).
     */
    public final OnClickListener mCallback47;
    public final OnFocusChangeListener mCallback45;
    public final OnClickListener mCallback48;
    public final OnFocusChangeListener mCallback46;
    public final OnFocusChangeListener mCallback42;
    public final OnFocusChangeListener mCallback50;
    public final OnFocusChangeListener mCallback43;
    // dirty flags: 0x4000 requests the initial binding, the lower bits track single view model fields
    public long mDirtyFlags = -1L;
    // listeners
    public final InverseBindingListener firstTextInputandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the text of mboundView12, the zip field, into viewModel.getZip(). That set fires
        // a change for slot 0, marks bit 0x1 and schedules a pass that writes the same text back
        // into the field. Edits are dropped while no view model is bound.
        @Override
        public final void onChange() {
            // Inverse of viewModel.getZip().get()
            //         is viewModel.getZip().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // mViewModel is read once into a local, so the null check and the use see the same
            // instance even if setViewModel runs in between.
            com.fenbenix.chevron.feature.home.account.MyAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelZip = viewModel.getZip();
                // The getter's result is checked too, because a view model may return null for a
                // field. Without the check a keystroke would throw instead of being ignored.
                if (viewModelZip != null) {
                    viewModelZip.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the birth date field's text (mboundView13) into viewModel.getBirthDate(), which marks bit
     * 0x2000. Edits are dropped while no view model is bound.
     */
    public final InverseBindingListener dateInputandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the zip watcher, but the source is the DateEditText. The text is stored
        // exactly as read from the view, with no parsing here.
        @Override
        public final void onChange() {
            // Inverse of viewModel.getBirthDate().get()
            //         is viewModel.getBirthDate().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            com.fenbenix.chevron.feature.home.account.MyAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelBirthDate = viewModel.getBirthDate();
                if (viewModelBirthDate != null) {
                    viewModelBirthDate.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the email field's text into viewModel.getEmail(), which marks bit 0x10.
     */
    public final InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of edTxtEmail. The set marks bit 0x10, which makes the next
        // pass re-read getEmail() and reapply it to the same field.
        @Override
        public final void onChange() {
            // Inverse of viewModel.getEmail().get()
            //         is viewModel.getEmail().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edTxtEmail);
            com.fenbenix.chevron.feature.home.account.MyAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the first-name field's text into viewModel.getFirstName(), which marks bit 0x200.
     */
    public final InverseBindingListener firstNameInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of edTxtFirstName. The text has already passed the name input
        // filters installed on the first pass.
        @Override
        public final void onChange() {
            // Inverse of viewModel.getFirstName().get()
            //         is viewModel.getFirstName().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edTxtFirstName);
            com.fenbenix.chevron.feature.home.account.MyAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelFirstName = viewModel.getFirstName();
                if (viewModelFirstName != null) {
                    viewModelFirstName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the last-name field's text into viewModel.getLastName(), which marks bit 0x100.
     */
    public final InverseBindingListener lastNameInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of edTxtLastName. Like the first-name field, the text has
        // already passed the name filters installed on the first pass.
        @Override
        public final void onChange() {
            // Inverse of viewModel.getLastName().get()
            //         is viewModel.getLastName().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edTxtLastName);
            com.fenbenix.chevron.feature.home.account.MyAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelLastName = viewModel.getLastName();
                if (viewModelLastName != null) {
                    viewModelLastName.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree and fills a 19-slot array, using sIncludes for the
     * included layout and sViewsWithIds for id-only views. The array is then passed to the private
     * constructor.
     */
    public ActMyAccountBindingImpl(View view, androidx.databinding.DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the views found in slots 1 to 14 to the superclass fields, in the order of the
     * superclass constructor. Slots 13, 15, 16 and 17 are kept in this class's own fields.
     */
    private ActMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate views, so the views' tag property no
        // longer holds binding markers once the views are captured.
        this.imgBack.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The included progress-bar binding is registered as a contained binding, so it is tracked
        // as a child of this one. invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindings each also act on it.
        this.mboundView1 = (com.fenbenix.core.databinding.VCommonProgressBarBinding) bindings[17];
        setContainedBinding(this.mboundView1);
        this.mboundView12 = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.fenbenix.chevron.feature.custom.DateEditText) bindings[15];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[16];
        this.mboundView14.setTag(null);
        this.edTxtEmail.setTag(null);
        this.edTxtFirstName.setTag(null);
        this.edTxtLastName.setTag(null);
        this.edTxtPhone.setTag(null);
        this.birthDateLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.zipLayout.setTag(null);
        this.txtZipOrDobRequired.setTag(null);
        this.txtResetPassword.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        this.setRootTag(root);
        // listeners
        mCallback47 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.fenbenix.chevron.generated.callback.OnFocusChangeListener(this, 3);
        mCallback43 = new com.fenbenix.chevron.generated.callback.OnFocusChangeListener(this, 7);
        mCallback42 = new com.fenbenix.chevron.generated.callback.OnFocusChangeListener(this, 6);
        mCallback48 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 8);
        mCallback46 = new com.fenbenix.chevron.generated.callback.OnFocusChangeListener(this, 2);
        mCallback50 = new com.fenbenix.chevron.generated.callback.OnFocusChangeListener(this, 4);
        mCallback44 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4000 and schedules the first pass. That pass performs the one-time setup
        // and reads every field.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4000 rather than ORing it in. Every read mask in executeBindings
     * contains 0x4000 (0x5001 = 0x4000 | 0x1000 | 0x1, for example), so this single bit forces a
     * full pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The child is invalidated separately, because its own flags are not covered by this
        // binding's flags.
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any of this binding's dirty bits is set, or when the included
     * binding has work of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than the viewModel variable, so a caller setting variables by
     * id can tell that the variable is not handled here.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((com.fenbenix.chevron.feature.home.account.MyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * First moves the slot 12 listener from the old view model to the new one, then stores it and
     * sets bit 0x1000. That bit is part of every per-field mask, so the next pass re-reads and
     * re-registers all 14 observables from the new model, or clears them when ViewModel is null.
     */
    @Override
    public final void setViewModel(com.fenbenix.chevron.feature.home.account.MyAccountViewModel ViewModel) {
        updateRegistration(12, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that the viewModel variable, id 8, has changed, and
        // then schedules the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both bindings observe with the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        mboundView1.setLifecycleOwner(owner);
    }

    /**
     * localFieldId is the slot given to updateRegistration. Each slot maps to bit 1 << slot: slot
     * 5, the last name error, sets 0x20, and slot 13, the birth date, sets 0x2000. Returning true
     * signals that a rebind is needed, and unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthDateError((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFormError((androidx.databinding.ObservableField<com.fenbenix.utils.binding.StringFormatter>) object, fieldId);
            case 4 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLastNameError((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelZipError((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelZipOrDobRequired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelFirstNameError((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelSaveEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModel((com.fenbenix.chevron.feature.home.account.MyAccountViewModel) object, fieldId);
            case 13 :
                return onChangeViewModelBirthDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means that all properties have changed
    private boolean onChangeViewModelZip(androidx.databinding.ObservableField<java.lang.String> ViewModelZip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2. The pass then re-reads getBirthDateError() and hands it to
     * birthDateLayout.
     */
    private boolean onChangeViewModelBirthDateError(androidx.databinding.ObservableInt ViewModelBirthDateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the general error formatter, which is shown on emailLayout rather than on a
     * layout of its own.
     */
    private boolean onChangeViewModelFormError(androidx.databinding.ObservableField<com.fenbenix.utils.binding.StringFormatter> ViewModelFormError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameError(androidx.databinding.ObservableInt ViewModelLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipError(androidx.databinding.ObservableInt ViewModelZipError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds isProfileIncomplete(). Its bit 0x80 drives the visibility of
     * txtZipOrDobRequired.
     */
    private boolean onChangeViewModelZipOrDobRequired(androidx.databinding.ObservableBoolean ViewModelZipOrDobRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameError(androidx.databinding.ObservableInt ViewModelFirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds getHasChanges(). Its bit 0x800 drives the visibility of the save button.
     */
    private boolean onChangeViewModelSaveEnabled(androidx.databinding.ObservableBoolean ViewModelSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) from the view model marks 0x1000 and re-reads
     * everything. A change to one specific property id of the view model is ignored here.
     */
    private boolean onChangeViewModel(com.fenbenix.chevron.feature.home.account.MyAccountViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthDate(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Swaps the flags for zero under the lock, so a change that arrives during this pass sets a
     * fresh bit and triggers another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read uses this one snapshot of mViewModel, so a view model swapped in mid-pass
        // does not mix values from two models.
        com.fenbenix.chevron.feature.home.account.MyAccountViewModel viewModel = mViewModel;
        // Each value keeps its default of null, 0 or false when the view model or the observable
        // is null. Views then get empty text, error value 0 or false visibility instead of stale
        // data.
        java.lang.String viewModelZipGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelZip = null;
        int viewModelBirthDateErrorGet = 0;
        androidx.databinding.ObservableInt viewModelBirthDateError = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        com.fenbenix.utils.binding.StringFormatter viewModelFormErrorGet = null;
        androidx.databinding.ObservableField<com.fenbenix.utils.binding.StringFormatter> viewModelFormError = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        int viewModelLastNameErrorGet = 0;
        androidx.databinding.ObservableInt viewModelLastNameError = null;
        int viewModelZipErrorGet = 0;
        androidx.databinding.ObservableInt viewModelZipError = null;
        boolean viewModelZipOrDobRequiredGet = false;
        androidx.databinding.ObservableBoolean viewModelZipOrDobRequired = null;
        java.lang.String viewModelLastNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
        java.lang.String viewModelFirstNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
        int viewModelFirstNameErrorGet = 0;
        androidx.databinding.ObservableInt viewModelFirstNameError = null;
        boolean viewModelSaveEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelSaveEnabled = null;
        java.lang.String viewModelBirthDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthDate = null;
        android.text.InputFilter[] namesInputFilter = null;

        // The name filters are fetched only on a full pass. On other passes namesInputFilter stays
        // null, but setFilters is only called inside the 0x4000 block, so the fields keep the
        // filters already set.
        if ((dirtyFlags & 0x4000L) != 0) {
            namesInputFilter = TextKt.getNameFilters();
        }

        // 0x7fff covers all 15 bits, bits 0 to 14. If none is set, the whole read section is
        // skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Read when a full pass (0x4000), a new view model (0x1000) or a zip change (0x1) is
            // pending. A keystroke in the zip field sets only 0x1, so only this block and the
            // matching setText run.
            if ((dirtyFlags & 0x5001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getZip()
                        viewModelZip = viewModel.getZip();
                    }
                    // Runs even when viewModelZip is null. This moves the slot 0 listener to the
                    // current observable or removes it, so a replaced view model's old field can
                    // no longer mark this binding dirty.
                    updateRegistration(0, viewModelZip);
                    if (viewModelZip != null) {
                        // read viewModel.getZip().get()
                        viewModelZipGet = viewModelZip.get();
                    }
            }
            if ((dirtyFlags & 0x5002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getBirthDateError()
                        viewModelBirthDateError = viewModel.getBirthDateError();
                    }
                    updateRegistration(1, viewModelBirthDateError);
                    if (viewModelBirthDateError != null) {
                        // read viewModel.getBirthDateError().get()
                        viewModelBirthDateErrorGet = viewModelBirthDateError.get();
                    }
            }
            if ((dirtyFlags & 0x5004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPhone()
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(2, viewModelPhone);
                    if (viewModelPhone != null) {
                        // read viewModel.getPhone().get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // The general error formatter is read under the slot and bit named for the form error,
            // and it feeds the email layout's error text.
            if ((dirtyFlags & 0x5008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getGeneralError()
                        viewModelFormError = viewModel.getGeneralError();
                    }
                    updateRegistration(3, viewModelFormError);
                    if (viewModelFormError != null) {
                        // read viewModel.getGeneralError().get()
                        viewModelFormErrorGet = viewModelFormError.get();
                    }
            }
            if ((dirtyFlags & 0x5010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getEmail()
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(4, viewModelEmail);
                    if (viewModelEmail != null) {
                        // read viewModel.getEmail().get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x5020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getLastNameError()
                        viewModelLastNameError = viewModel.getLastNameError();
                    }
                    updateRegistration(5, viewModelLastNameError);
                    if (viewModelLastNameError != null) {
                        // read viewModel.getLastNameError().get()
                        viewModelLastNameErrorGet = viewModelLastNameError.get();
                    }
            }
            if ((dirtyFlags & 0x5040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getZipError()
                        viewModelZipError = viewModel.getZipError();
                    }
                    updateRegistration(6, viewModelZipError);
                    if (viewModelZipError != null) {
                        // read viewModel.getZipError().get()
                        viewModelZipErrorGet = viewModelZipError.get();
                    }
            }
            // isProfileIncomplete() fills the ZipOrDobRequired values, which set the visibility of
            // the zip-or-birth-date notice.
            if ((dirtyFlags & 0x5080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isProfileIncomplete()
                        viewModelZipOrDobRequired = viewModel.isProfileIncomplete();
                    }
                    updateRegistration(7, viewModelZipOrDobRequired);
                    if (viewModelZipOrDobRequired != null) {
                        // read viewModel.isProfileIncomplete().get()
                        viewModelZipOrDobRequiredGet = viewModelZipOrDobRequired.get();
                    }
            }
            if ((dirtyFlags & 0x5100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getLastName()
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateRegistration(8, viewModelLastName);
                    if (viewModelLastName != null) {
                        // read viewModel.getLastName().get()
                        viewModelLastNameGet = viewModelLastName.get();
                    }
            }
            if ((dirtyFlags & 0x5200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getFirstName()
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateRegistration(9, viewModelFirstName);
                    if (viewModelFirstName != null) {
                        // read viewModel.getFirstName().get()
                        viewModelFirstNameGet = viewModelFirstName.get();
                    }
            }
            if ((dirtyFlags & 0x5400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getFirstNameError()
                        viewModelFirstNameError = viewModel.getFirstNameError();
                    }
                    updateRegistration(10, viewModelFirstNameError);
                    if (viewModelFirstNameError != null) {
                        // read viewModel.getFirstNameError().get()
                        viewModelFirstNameErrorGet = viewModelFirstNameError.get();
                    }
            }
            // getHasChanges() fills the SaveEnabled values, which set the visibility of the save
            // button.
            if ((dirtyFlags & 0x5800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getHasChanges()
                        viewModelSaveEnabled = viewModel.getHasChanges();
                    }
                    updateRegistration(11, viewModelSaveEnabled);
                    if (viewModelSaveEnabled != null) {
                        // read viewModel.getHasChanges().get()
                        viewModelSaveEnabledGet = viewModelSaveEnabled.get();
                    }
            }
            // The mask 0x7000 combines the birth date bit 0x2000 with the view model bit 0x1000
            // and the full pass bit 0x4000.
            if ((dirtyFlags & 0x7000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getBirthDate()
                        viewModelBirthDate = viewModel.getBirthDate();
                    }
                    updateRegistration(13, viewModelBirthDate);
                    if (viewModelBirthDate != null) {
                        // read viewModel.getBirthDate().get()
                        viewModelBirthDateGet = viewModelBirthDate.get();
                    }
            }
        }
        // One-time setup, run only on a full pass: click and focus callbacks, text watchers,
        // length limits, name filters, required-field hints and the fixed notice text.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.imgBack.setOnClickListener(mCallback44);
            // Caps the zip field at 5 characters. The email field is capped at 100 characters
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.mboundView12, 5);
            this.mboundView12.setOnFocusChangeListener(mCallback42);
            // Only the after-change listener is installed. Every edit calls the inverse listener,
            // which writes the field back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstTextInputandroidTextAttrChanged);
            this.mboundView13.setOnFocusChangeListener(mCallback43);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateInputandroidTextAttrChanged);
            this.mboundView14.setOnClickListener(mCallback48);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.edTxtEmail, 100);
            this.edTxtEmail.setOnFocusChangeListener(mCallback50);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTxtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
            this.edTxtFirstName.setFilters(namesInputFilter);
            this.edTxtFirstName.setOnFocusChangeListener(mCallback46);
            // Asks for focus on the first-name field as part of the first pass.
            com.fenbenix.utils.binding.DataBindingAdapters.requestFocus(this.edTxtFirstName, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTxtFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameInputandroidTextAttrChanged);
            this.edTxtLastName.setFilters(namesInputFilter);
            this.edTxtLastName.setOnFocusChangeListener(mCallback45);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTxtLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameInputandroidTextAttrChanged);
            // Each hint is the mandatory_hint_format string with the field's label inserted as its
            // format argument.
            this.emailLayout.setHint(this.emailLayout.getResources().getString(com.fenbenix.chevron.R.string.mandatory_hint_format, this.emailLayout.getResources().getString(com.fenbenix.chevron.R.string.profile_email_label)));
            this.firstNameLayout.setHint(this.firstNameLayout.getResources().getString(com.fenbenix.chevron.R.string.mandatory_hint_format, this.firstNameLayout.getResources().getString(com.fenbenix.chevron.R.string.profile_first_name_label)));
            this.lastNameLayout.setHint(this.lastNameLayout.getResources().getString(com.fenbenix.chevron.R.string.mandatory_hint_format, this.lastNameLayout.getResources().getString(com.fenbenix.chevron.R.string.profile_last_name_label)));
            this.phoneLayout.setHint(this.phoneLayout.getResources().getString(com.fenbenix.chevron.R.string.mandatory_hint_format, this.phoneLayout.getResources().getString(com.fenbenix.chevron.R.string.phone_label)));
            // The notice text is formatted with a fixed string argument. Its visibility is set
            // separately from isProfileIncomplete().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtZipOrDobRequired, this.txtZipOrDobRequired.getResources().getString(com.fenbenix.chevron.R.string.zip_or_dob_required, "Contoso"));
            this.txtResetPassword.setOnClickListener(mCallback47);
        }
        // The included progress bar receives the same view model whenever this binding gets a new
        // one or does a full pass.
        if ((dirtyFlags & 0x5000L) != 0) {
            this.mboundView1.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            // Applied only when the zip value, the view model or everything changed, so edits in
            // other fields do not rewrite the zip text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelZipGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelBirthDateGet);
        }
        if ((dirtyFlags & 0x5800L) != 0) {
            // The save button's visibility follows getHasChanges(). With no view model the value
            // stays false.
            com.fenbenix.utils.binding.DataBindingAdapters.setVisibilityLegacy(this.mboundView14, viewModelSaveEnabledGet);
        }
        if ((dirtyFlags & 0x5010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTxtEmail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x5200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTxtFirstName, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0x5100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTxtLastName, viewModelLastNameGet);
        }
        // edTxtPhone only receives text. No inverse listener is attached to it, so typing there
        // does not reach viewModel.getPhone() through this class.
        if ((dirtyFlags & 0x5004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTxtPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            // The integer from the view model is passed to the error adapter. The focus callbacks
            // set these errors to 0 when a field gains focus.
            com.fenbenix.utils.binding.DataBindingAdapters.setError(this.birthDateLayout, viewModelBirthDateErrorGet);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            // The email layout shows the general error formatter. Email focus clears it by setting
            // null, and validateEmail on focus loss presumably fills it.
            com.fenbenix.utils.binding.DataBindingAdapters.setErrorTextFormatter(this.emailLayout, viewModelFormErrorGet);
        }
        if ((dirtyFlags & 0x5400L) != 0) {
            com.fenbenix.utils.binding.DataBindingAdapters.setError(this.firstNameLayout, viewModelFirstNameErrorGet);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            com.fenbenix.utils.binding.DataBindingAdapters.setError(this.lastNameLayout, viewModelLastNameErrorGet);
        }
        if ((dirtyFlags & 0x5040L) != 0) {
            com.fenbenix.utils.binding.DataBindingAdapters.setError(this.zipLayout, viewModelZipErrorGet);
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            com.fenbenix.utils.binding.DataBindingAdapters.setVisibilityLegacy(this.txtZipOrDobRequired, viewModelZipOrDobRequiredGet);
        }
        // Runs the included binding's pending work after this binding's own views are updated in
        // the same pass.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId, boolean callbackArg_1) {
        // callbackArg_1 is true when the view gains focus and false when it loses it. Gaining
        // focus clears that field's error, and losing it calls the field's validate method with
        // true. Ids other than 2, 3, 4, 6 and 7 do nothing, as do all focus changes while no view
        // model is bound.
        com.fenbenix.chevron.feature.home.account.MyAccountViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 2: {
                if (viewModel != null) {
                    if (callbackArg_1) {
                        // Setting the error to 0 fires the slot 10 change, marks bit 0x400, and
                        // the next pass passes 0 to setError on firstNameLayout.
                        viewModel.getFirstNameError().set(0);
                    } else {
                        viewModel.validateFirstName(true);
                    }
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    if (callbackArg_1) {
                        viewModel.getLastNameError().set(0);
                    } else {
                        viewModel.validateLastName(true);
                    }
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    if (callbackArg_1) {
                        // Email errors live in formError as a StringFormatter, so they are cleared
                        // with the formatter variant.
                        viewModel.getGeneralError().set(null);
                    } else {
                        viewModel.validateEmail(true);
                    }
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    if (callbackArg_1) {
                        // The zip field, mboundView12, uses source id 6, which is not in sequence
                        // with the other fields. Its error lives in getZipError(), slot 6, bit
                        // 0x40.
                        viewModel.getZipError().set(0);
                    } else {
                        viewModel.validateZip(true);
                    }
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    if (callbackArg_1) {
                        // The birth date field, mboundView13, uses source id 7. Clearing
                        // getBirthDateError() marks bit 0x2 and updates birthDateLayout on the
                        // next pass.
                        viewModel.getBirthDateError().set(0);
                    } else {
                        viewModel.validateBirthDate(true);
                    }
                }
                break;
            }
        }
    }
    /**
     * Id 1 comes from imgBack, id 5 from txtResetPassword and id 8 from the save button. Each acts
     * only while a view model is bound.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                // The back action is reached through the BaseFenbenixViewModel type, which
                // MyAccountViewModel is assignable to.
                BaseFenbenixViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.requestReset();
                }
                break;
            }
            case 5: {
                com.fenbenix.chevron.feature.home.account.MyAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The result of getResetPasswordEvent() is used without a null check, unlike
                    // the observables read in executeBindings.
                    MutableLiveData resetPasswordEvent = viewModel.getResetPasswordEvent();
                    // postValue hands the value to the main thread later, so a click delivers the
                    // event asynchronously. Each click wraps Unit in a new Event object.
                    resetPasswordEvent.postValue(new com.fenbenix.core.utils.Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 8: {
                com.fenbenix.chevron.feature.home.account.MyAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Saving is delegated wholly to the view model. This class only reacts
                    // afterwards to the observables the save may change, such as the errors and
                    // getHasChanges().
                    viewModel.saveProfile();
                }
                break;
            }
        }
    }
}
