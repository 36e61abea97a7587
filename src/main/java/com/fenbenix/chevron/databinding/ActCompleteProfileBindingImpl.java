/*
 * Binds the complete-profile screen's views to a CompleteProfileViewModel in both directions and
 * re-renders only what changed. Each observable the model exposes is registered under a local id
 * from 0 to 16, and a change to it sets bit 1 << id in mDirtyFlags; invalidateAll sets bit 0x20000
 * instead, which forces a full pass. executeBindings takes and clears those bits under the lock,
 * re-reads only the affected model values and pushes them into the views. The inverse listeners
 * and the focus and click callbacks carry user edits and events back into the model, which in turn
 * marks bits for the next pass. An included progress-bar binding is invalidated, given the
 * lifecycle owner and the view model, and executed at the end of every pass.
 */
package com.fenbenix.chevron.databinding;

import android.content.res.Resources;
import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenbenix.chevron.BR;
import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.custom.DateEditText;
import com.fenbenix.chevron.feature.register.CompleteProfileViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.chevron.generated.callback.OnFocusChangeListener;
import com.fenbenix.chevron.model.OfferData;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.core.databinding.VCommonProgressBarBinding;
import com.fenbenix.utils.binding.DataBindingAdapters;
import com.fenbenix.utils.binding.StringFormatter;
import com.fenbenix.utils.extensions.TextKt;
import com.fenbenix.utils.extensions.ValidationKt;

import kotlin.collections.ArraysKt;

public class ActCompleteProfileBindingImpl extends ActCompleteProfileBinding implements OnFocusChangeListener.Listener, OnClickListener.Listener {

    /**
     * The binding array has 23 slots. Slot 0 is the root layout, and it holds an included
     * v_common_progress_bar layout whose binding is placed in slot 19.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"v_common_progress_bar"},
            new int[] {19},
            new int[] {R.layout.v_common_progress_bar});
        // Views that carry ids but take no bound values get slots 20 to 22. mapBindings fills them
        // in the array, and the constructor keeps no field for any of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputFields, 20);
        sViewsWithIds.put(R.id.endBarrier, 21);
        sViewsWithIds.put(R.id.startBarrier, 22);
    }

    // Inverse Binding Event Handlers
    public final InverseBindingListener checkBoxCheckedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Copies the checkbox state into the model's opt-in flag after the user toggles it.
            // When no view model is bound, or it returns no flag, the new state is not stored in
            // the model.
            boolean callbackArg_0 = termsCheckBox.isChecked();
            CompleteProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean optIn = viewModel.getMarketingOptIn();
                if (optIn != null) {
                    optIn.set(callbackArg_0);
                }
            }
        }
    };
    public final InverseBindingListener emailTextAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the text of the field in slot 11 into the model's email. The model then
            // notifies, bit 0x20 is set, and the next pass sets the same text back on the field;
            // TextViewBindingAdapter.setText leaves a view untouched when its text already
            // matches, so the round trip does not loop.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActCompleteProfileBindingImpl.this.mboundView11);
            CompleteProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.set(callbackArg_0);
                }
            }
        }
    };
    public final InverseBindingListener zipTextAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the slot-13 field's text into the model's zip. Because the first full pass
            // sets a 5-character limit on that field, the stored value is at most 5 characters
            // when it comes from typing.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActCompleteProfileBindingImpl.this.mboundView13);
            CompleteProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelZip = viewModel.getZip();
                if (viewModelZip != null) {
                    viewModelZip.set(callbackArg_0);
                }
            }
        }
    };
    public final InverseBindingListener birthDateEditAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Carries the DateEditText's current text, as a plain string, into the model's birth
            // date field. Bit 0x10000 is then set, so only the birth date field is refreshed on
            // the next pass.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActCompleteProfileBindingImpl.this.mboundView15);
            CompleteProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelBirthDate = viewModel.getBirthDate();
                if (viewModelBirthDate != null) {
                    viewModelBirthDate.set(callbackArg_0);
                }
            }
        }
    };
    public final InverseBindingListener firstNameTextAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the first-name field's text (slot 7) into the model. That field has the name
            // input filters applied, so the text typed there has already passed those filters.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActCompleteProfileBindingImpl.this.mboundView7);
            CompleteProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelFirstName = viewModel.getFirstName();
                if (viewModelFirstName != null) {
                    viewModelFirstName.set(callbackArg_0);
                }
            }
        }
    };
    public final InverseBindingListener lastNameTextAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the last-name field's text (slot 9) into the model. It is null-guarded like
            // the other inverse listeners, so edits made before a view model is set are not
            // stored.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActCompleteProfileBindingImpl.this.mboundView9);
            CompleteProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelLastName = viewModel.getLastName();
                if (viewModelLastName != null) {
                    viewModelLastName.set(callbackArg_0);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public long mDirtyFlags = -1L;
    // views
    public final VCommonProgressBarBinding mboundView19;
    /**
     * Views taken from the slot given by each name's suffix. The base constructor does not receive
     * them, so this class keeps its own references.
     */
    public final TextInputEditText mboundView11;
    public final TextInputEditText mboundView13;
    public final DateEditText mboundView15;
    public final Button mboundView18;
    public final TextView mboundView5;
    public final TextInputEditText mboundView7;
    public final TextInputEditText mboundView9;
    // listeners
    public final OnFocusChangeListener mCallback34;
    /**
     * The number given to each callback in the constructor is its source id, which the dispatch
     * methods switch on. Ids 2, 3 and 4 are the focus listeners of the fields in slots 11, 13 and
     * 15. Id 1 is the logo click and id 5 is the title-text click.
     */
    public final OnClickListener mCallback35;
    public final OnClickListener mCallback36;
    public final OnFocusChangeListener mCallback37;
    public final OnFocusChangeListener mCallback38;

    /**
     * Maps the inflated root into the 23-slot array, using the include and id tables, before the
     * private constructor reads the slots.
     */
    public ActCompleteProfileBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActCompleteProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the base class the views from slots 16, 4, 1, 14, 10, 6, 8, 12, 17, 3 and 2, in
        // the order of its parameters.
        super(bindingComponent, root
            , (CheckBox) bindings[16]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[1]
            , (TextInputLayout) bindings[14]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The tags served only to find the bound views during mapping, so they are cleared once
        // the slots are filled.
        this.termsCheckBox.setTag(null);
        this.rootLayout.setTag(null);
        this.logoImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView19 = (VCommonProgressBarBinding) bindings[19];
        // Registers the included progress-bar binding as a child of this binding, so that it is
        // managed together with it.
        setContainedBinding(this.mboundView19);
        this.mboundView11 = (TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextInputEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (DateEditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.birthdayLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback34 = new OnFocusChangeListener(this, 2);
        mCallback35 = new OnClickListener(this, 5);
        mCallback36 = new OnClickListener(this, 1);
        mCallback37 = new OnFocusChangeListener(this, 4);
        mCallback38 = new OnFocusChangeListener(this, 3);
        // Schedules the first full pass. That pass installs the listeners and reads every model
        // value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The bits are replaced, not OR-ed, with the single full-pass bit. Every mask
                // tested in executeBindings includes 0x20000, so this one bit refreshes every view
                // and re-registers every observable. The included binding is invalidated as well,
                // before the rebind request.
                mDirtyFlags = 0x20000L;
        }
        mboundView19.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when any dirty bit is set here or when the included binding still
            // has work of its own.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8, the same id that setViewModel notifies with, is accepted. Any other
        // id returns false, telling the caller that this layout has no such variable. A value of
        // the wrong type throws a ClassCastException in the cast.
        if (8 == variableId) {
            setViewModel((CompleteProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(CompleteProfileViewModel ViewModel) {
        // Registers the model under local id 15 before storing it. Notifications from the model
        // object itself then reach onChangeViewModel. The 0x8000 bit is part of every property
        // mask, so replacing the model makes the next pass re-read all its values and the offer
        // section.
        updateRegistration(15, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included binding so that it follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings. Each handler turns
        // id n into bit 1 << n; for example, id 9 becomes 0x200. Returning true asks the framework
        // to schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmailInputFieldEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelZip((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthDateErrorResId((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessage((ObservableField<StringFormatter>) object, fieldId);
            case 4 :
                return onChangeZipInputFieldEnabled((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelOptIn((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelLastNameErrorResId((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelCanSubmit((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelZipErrorResId((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelLastName((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelFirstName((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelExtraFieldsVisible((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelFirstNameErrorResId((ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelBirthDateFocused((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModel((CompleteProfileViewModel) object, fieldId);
            case 16 :
                return onChangeViewModelBirthDate((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailInputFieldEnabled(ObservableBoolean EmailInputFieldEnabled, int fieldId) {
        // Only a notification for BR._all marks the bit; Observable fields send that on set(), and
        // any other field id is ignored. Bit 0x1 re-reads the model's email-missing flag, which
        // drives the visibility of lastNameLayout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads the zip and resets the text of the slot-13 field.
     */
    private boolean onChangeViewModelZip(ObservableField<String> ViewModelZip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads the birth date error resource id, which is applied as the error of
     * firstNameLayout.
     */
    private boolean onChangeViewModelBirthDateErrorResId(ObservableInt ViewModelBirthDateErrorResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads the shared error formatter, which is applied to lastNameLayout.
     */
    private boolean onChangeViewModelErrorMessage(ObservableField<StringFormatter> ViewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads the zip-missing flag, which controls the visibility of birthdayLayout.
     */
    private boolean onChangeZipInputFieldEnabled(ObservableBoolean ZipInputFieldEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads the email and resets the text of the slot-11 field.
     */
    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads the marketing opt-in flag and sets the checkbox's checked state.
     */
    private boolean onChangeViewModelOptIn(ObservableBoolean ViewModelOptIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads the last-name error id, which is shown on phoneLayout.
     */
    private boolean onChangeViewModelLastNameErrorResId(ObservableInt ViewModelLastNameErrorResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads canSubmit, which enables or disables the button in slot 18.
     */
    private boolean onChangeViewModelCanSubmit(ObservableBoolean ViewModelCanSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads the zip error id, which is shown on birthdayLayout.
     */
    private boolean onChangeViewModelZipErrorResId(ObservableInt ViewModelZipErrorResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads the last name into the slot-9 field.
     */
    private boolean onChangeViewModelLastName(ObservableField<String> ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-reads the first name into the slot-7 field.
     */
    private boolean onChangeViewModelFirstName(ObservableField<String> ViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-reads the name-missing flag, which drives the visibility of both emailLayout
     * and phoneLayout.
     */
    private boolean onChangeViewModelExtraFieldsVisible(ObservableBoolean ViewModelExtraFieldsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-reads the first-name error id, which is shown on emailLayout.
     */
    private boolean onChangeViewModelFirstNameErrorResId(ObservableInt ViewModelFirstNameErrorResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-reads the birth-date-missing flag, which controls the visibility of
     * firstNameLayout.
     */
    private boolean onChangeViewModelBirthDateFocused(ObservableBoolean ViewModelBirthDateFocused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 is set when the model object itself notifies BR._all. Like a new model, this
     * re-reads every value, including the offer data and registration flow, which are not observed
     * on their own.
     */
    private boolean onChangeViewModel(CompleteProfileViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 re-reads the birth date into the DateEditText; its mask is 0x38000.
     */
    private boolean onChangeViewModelBirthDate(ObservableField<String> ViewModelBirthDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock. A model change that arrives during this
        // pass then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CompleteProfileViewModel viewModel = mViewModel;
        InputFilter[] viewModelInputFilters;
        // The name filters are fetched only on a full pass, because they are applied only inside
        // the full-pass block further down.
        if ((dirtyFlags & 0x20000L) != 0L) {
            viewModelInputFilters = TextKt.getNameFilters();
        } else {
            viewModelInputFilters = null;
        }
        String viewModelEmail;
        boolean viewModelEmailInputFieldEnabled;
        StringFormatter viewModelErrorMessage;
        boolean viewModelZipInputFieldEnabled;
        int viewModelLastNameErrorResId;
        String step3Text;
        String rewardText;
        String step2Text;
        String viewModelZip;
        boolean viewModelOptIn;
        boolean viewModelRegistrationFlow;
        int viewModelBirthDateErrorResId;
        int viewModelFirstNameErrorResId;
        int hasOffer;
        boolean viewModelCanSubmit;
        int viewModelZipErrorResId;
        boolean viewModelBirthDateFocused;
        String viewModelBirthDate;
        String viewModelLastName;
        String viewModelFirstName;
        boolean viewModelExtraFieldsVisible;
        // Mask 0x3ffff covers bits 0 to 17, the sixteen property bits plus the model and full-pass
        // bits. With none of them set, every local takes its default in the else branch.
        if ((dirtyFlags & 0x3ffffL) != 0L) {
            // Each block tests its own bit plus 0x28000, meaning the model was replaced or a full
            // pass is running. For example, after only an email edit the flags are 0x20: 0x20 &
            // 0x28020 is nonzero, but 0x20 & 0x28001 is zero. So only the email block runs, and
            // the setters further down use the same masks.
            if ((dirtyFlags & 0x28001L) != 0L) {
                ObservableBoolean emailInputFieldEnabled;
                if (viewModel != null) {
                    emailInputFieldEnabled = viewModel.getEmailMissing();
                } else {
                    emailInputFieldEnabled = null;
                }
                // The registration is redone on every read. If the model now returns a different
                // observable, the listener moves to it, and a null result removes it.
                updateRegistration(0, emailInputFieldEnabled);
                if (emailInputFieldEnabled != null) {
                    viewModelEmailInputFieldEnabled = emailInputFieldEnabled.get();
                } else {
                    // A missing model or observable yields false, so the field bound to this flag
                    // ends up hidden.
                    viewModelEmailInputFieldEnabled = false;
                }
            } else {
                viewModelEmailInputFieldEnabled = false;
            }
            if ((dirtyFlags & 0x28002L) != 0L) {
                ObservableField<String> zip;
                if (viewModel != null) {
                    zip = viewModel.getZip();
                } else {
                    zip = null;
                }
                updateRegistration(1, zip);
                if (zip != null) {
                    viewModelZip = zip.get();
                } else {
                    viewModelZip = null;
                }
            } else {
                viewModelZip = null;
            }
            if ((dirtyFlags & 0x28004L) != 0L) {
                ObservableInt birthDateErrorResId;
                if (viewModel != null) {
                    birthDateErrorResId = viewModel.getBirthDateError();
                } else {
                    birthDateErrorResId = null;
                }
                updateRegistration(2, birthDateErrorResId);
                if (birthDateErrorResId != null) {
                    viewModelBirthDateErrorResId = birthDateErrorResId.get();
                } else {
                    // With no model or error observable, resource id 0 is passed to the error
                    // setter.
                    viewModelBirthDateErrorResId = 0;
                }
            } else {
                viewModelBirthDateErrorResId = 0;
            }
            if ((dirtyFlags & 0x28008L) != 0L) {
                ObservableField<StringFormatter> errorMessage;
                if (viewModel != null) {
                    errorMessage = viewModel.getErrorMessage();
                } else {
                    errorMessage = null;
                }
                updateRegistration(3, errorMessage);
                if (errorMessage != null) {
                    viewModelErrorMessage = errorMessage.get();
                } else {
                    // A null formatter is passed on to setErrorTextFormatter when there is no
                    // model or no error field.
                    viewModelErrorMessage = null;
                }
            } else {
                viewModelErrorMessage = null;
            }
            if ((dirtyFlags & 0x28010L) != 0L) {
                ObservableBoolean zipInputFieldEnabled;
                if (viewModel != null) {
                    zipInputFieldEnabled = viewModel.getZipMissing();
                } else {
                    zipInputFieldEnabled = null;
                }
                updateRegistration(4, zipInputFieldEnabled);
                if (zipInputFieldEnabled != null) {
                    viewModelZipInputFieldEnabled = zipInputFieldEnabled.get();
                } else {
                    viewModelZipInputFieldEnabled = false;
                }
            } else {
                viewModelZipInputFieldEnabled = false;
            }
            if ((dirtyFlags & 0x28020L) != 0L) {
                ObservableField<String> email;
                if (viewModel != null) {
                    email = viewModel.getEmail();
                } else {
                    email = null;
                }
                updateRegistration(5, email);
                if (email != null) {
                    viewModelEmail = email.get();
                } else {
                    viewModelEmail = null;
                }
            } else {
                viewModelEmail = null;
            }
            if ((dirtyFlags & 0x28040L) != 0L) {
                ObservableBoolean optIn;
                if (viewModel != null) {
                    optIn = viewModel.getMarketingOptIn();
                } else {
                    optIn = null;
                }
                updateRegistration(6, optIn);
                if (optIn != null) {
                    viewModelOptIn = optIn.get();
                } else {
                    // Without a model the checkbox is set unchecked.
                    viewModelOptIn = false;
                }
            } else {
                viewModelOptIn = false;
            }
            if ((dirtyFlags & 0x28080L) != 0L) {
                ObservableInt lastNameErrorResId;
                if (viewModel != null) {
                    lastNameErrorResId = viewModel.getLastNameError();
                } else {
                    lastNameErrorResId = null;
                }
                updateRegistration(7, lastNameErrorResId);
                if (lastNameErrorResId != null) {
                    viewModelLastNameErrorResId = lastNameErrorResId.get();
                } else {
                    viewModelLastNameErrorResId = 0;
                }
            } else {
                viewModelLastNameErrorResId = 0;
            }
            if ((dirtyFlags & 0x28100L) != 0L) {
                ObservableBoolean canSubmit;
                if (viewModel != null) {
                    canSubmit = viewModel.getCanSubmit();
                } else {
                    canSubmit = null;
                }
                updateRegistration(8, canSubmit);
                if (canSubmit != null) {
                    viewModelCanSubmit = canSubmit.get();
                } else {
                    // Without a model or flag, the submit button in slot 18 is disabled.
                    viewModelCanSubmit = false;
                }
            } else {
                viewModelCanSubmit = false;
            }
            // The offer section runs only when the model was replaced or on a full pass.
            // Registration flow and offer are plain getters that are never registered, so later
            // changes to them show up only after setViewModel, a model-wide notification or
            // invalidateAll.
            long offerDirtyFlags = dirtyFlags & 0x28000L;
            if (offerDirtyFlags != 0L) {
                OfferData viewModelOffer;
                if (viewModel != null) {
                    viewModelRegistrationFlow = viewModel.getRegistrationFlow();
                    viewModelOffer = viewModel.getOffer();
                } else {
                    viewModelOffer = null;
                    viewModelRegistrationFlow = false;
                }
                if (offerDirtyFlags != 0L) {
                    dirtyFlags |= viewModelRegistrationFlow ? 0xA00000L : 0x500000L;
                }
                Resources resources;
                int step3TextResId;
                // The registration flow selects the registration variant of the step-3 text on
                // actionText and of the step-2 text on subtitleText; otherwise the plain variants
                // are used.
                if (viewModelRegistrationFlow) {
                    resources = this.actionText.getResources();
                    step3TextResId = R.string.complete_profile_step3_registration;
                } else {
                    resources = this.actionText.getResources();
                    step3TextResId = R.string.complete_profile_step3;
                }
                step3Text = resources.getString(step3TextResId);
                if (viewModelRegistrationFlow) {
                    step2Text = this.subtitleText.getResources().getString(R.string.complete_profile_step2_registration);
                } else {
                    step2Text = this.subtitleText.getResources().getString(R.string.complete_profile_step2);
                }
                // hasOffer is 1 when the model returns an offer and 0 when it returns none.
                if (viewModelOffer != null) {
                    hasOffer = 1;
                } else {
                    hasOffer = 0;
                }
                if ((dirtyFlags & 0x28000L) != 0L) {
                    dirtyFlags |= hasOffer != 0 ? 0x80000L : 0x40000L;
                }
                String rewardLimit;
                if (viewModelOffer != null) {
                    rewardLimit = viewModelOffer.getRewardLimit();
                } else {
                    rewardLimit = null;
                }
                // The reward limit is passed as the format argument of complete_profile_offer;
                // without an offer that argument is null.
                rewardText = this.mboundView5.getResources().getString(R.string.complete_profile_offer, rewardLimit);
            } else {
                rewardText = null;
                step2Text = null;
                hasOffer = 0;
                viewModelRegistrationFlow = false;
                step3Text = null;
            }
            if ((dirtyFlags & 0x28200L) != 0L) {
                ObservableInt zipErrorResId;
                if (viewModel != null) {
                    zipErrorResId = viewModel.getZipError();
                } else {
                    zipErrorResId = null;
                }
                // The zip error id is registered under local id 9, so a change to it sets bit
                // 0x200 for the next pass.
                updateRegistration(9, zipErrorResId);
                if (zipErrorResId != null) {
                    viewModelZipErrorResId = zipErrorResId.get();
                } else {
                    viewModelZipErrorResId = 0;
                }
            } else {
                viewModelZipErrorResId = 0;
            }
            if ((dirtyFlags & 0x28400L) != 0L) {
                ObservableField<String> lastName;
                if (viewModel != null) {
                    lastName = viewModel.getLastName();
                } else {
                    lastName = null;
                }
                updateRegistration(10, lastName);
                if (lastName != null) {
                    viewModelLastName = lastName.get();
                } else {
                    viewModelLastName = null;
                }
            } else {
                viewModelLastName = null;
            }
            if ((dirtyFlags & 0x28800L) != 0L) {
                ObservableField<String> firstName;
                if (viewModel != null) {
                    firstName = viewModel.getFirstName();
                } else {
                    firstName = null;
                }
                // The first name is read from the same ObservableField that the first-name inverse
                // listener writes to.
                updateRegistration(11, firstName);
                if (firstName != null) {
                    viewModelFirstName = firstName.get();
                } else {
                    viewModelFirstName = null;
                }
            } else {
                viewModelFirstName = null;
            }
            if ((dirtyFlags & 0x29000L) != 0L) {
                ObservableBoolean extraFieldsVisible;
                if (viewModel != null) {
                    // One flag read from getNameMissing feeds the visibility of two layouts below.
                    extraFieldsVisible = viewModel.getNameMissing();
                } else {
                    extraFieldsVisible = null;
                }
                updateRegistration(12, extraFieldsVisible);
                if (extraFieldsVisible != null) {
                    viewModelExtraFieldsVisible = extraFieldsVisible.get();
                } else {
                    viewModelExtraFieldsVisible = false;
                }
            } else {
                viewModelExtraFieldsVisible = false;
            }
            if ((dirtyFlags & 0x2a000L) != 0L) {
                ObservableInt firstNameErrorResId;
                if (viewModel != null) {
                    firstNameErrorResId = viewModel.getFirstNameError();
                } else {
                    firstNameErrorResId = null;
                }
                updateRegistration(13, firstNameErrorResId);
                if (firstNameErrorResId != null) {
                    viewModelFirstNameErrorResId = firstNameErrorResId.get();
                } else {
                    viewModelFirstNameErrorResId = 0;
                }
            } else {
                viewModelFirstNameErrorResId = 0;
            }
            if ((dirtyFlags & 0x2c000L) != 0L) {
                ObservableBoolean birthDateFocused;
                if (viewModel != null) {
                    // The flag named birthDateFocused here comes from getBirthDateMissing.
                    birthDateFocused = viewModel.getBirthDateMissing();
                } else {
                    birthDateFocused = null;
                }
                updateRegistration(14, birthDateFocused);
                if (birthDateFocused != null) {
                    viewModelBirthDateFocused = birthDateFocused.get();
                } else {
                    viewModelBirthDateFocused = false;
                }
            } else {
                viewModelBirthDateFocused = false;
            }
            if ((dirtyFlags & 0x38000L) != 0L) {
                ObservableField<String> birthDate;
                if (viewModel != null) {
                    birthDate = viewModel.getBirthDate();
                } else {
                    birthDate = null;
                }
                // The birth date is registered under local id 16, outside the 0 to 15 range of the
                // earlier properties; its bit is 0x10000.
                updateRegistration(16, birthDate);
                if (birthDate != null) {
                    viewModelBirthDate = birthDate.get();
                } else {
                    viewModelBirthDate = null;
                }
            } else {
                viewModelBirthDate = null;
            }
        } else {
            viewModelBirthDate = null;
            rewardText = null;
            viewModelCanSubmit = false;
            viewModelFirstName = null;
            viewModelLastName = null;
            step3Text = null;
            viewModelOptIn = false;
            viewModelZip = null;
            viewModelEmail = null;
            step2Text = null;
            hasOffer = 0;
            viewModelZipErrorResId = 0;
            viewModelFirstNameErrorResId = 0;
            viewModelExtraFieldsVisible = false;
            viewModelBirthDateErrorResId = 0;
            viewModelRegistrationFlow = false;
            viewModelBirthDateFocused = false;
            viewModelEmailInputFieldEnabled = false;
            viewModelErrorMessage = null;
            viewModelZipInputFieldEnabled = false;
            viewModelLastNameErrorResId = 0;
        }
        // Only the low bits of the copy decide this mask. Registration flow true with an offer
        // present gives showOffer true. No offer gives false in either flow. On passes that skip
        // the offer section, showOffer is false, but its setter is skipped too.
        long offerDirtyFlags = dirtyFlags & 0x28000L;
        // the offer container is shown only in the registration flow with an offer present
        boolean showOffer = offerDirtyFlags != 0L ? (hasOffer == 0 ? false : viewModelRegistrationFlow) : false;
        // Sets the checkbox from the model's opt-in flag. The checkbox's change listener then
        // writes the same value back into the model.
        if ((dirtyFlags & 0x28040L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, viewModelOptIn);
        }
        // One-time setup on a full pass: listeners, text watchers, length limits, filters, the
        // initial focus request, hints and the title text. Calling invalidateAll repeats this
        // setup with the same listener objects.
        if ((dirtyFlags & 0x20000L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, checkBoxCheckedListener);
            this.logoImage.setOnClickListener(mCallback36);
            // The email field is limited to 100 characters and the zip field to 5 characters, each
            // with its focus callback and its inverse text watcher.
            TextViewBindingAdapter.setMaxLength(this.mboundView11, 100);
            this.mboundView11.setOnFocusChangeListener(mCallback34);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, emailTextAndroidTextAttrChanged);
            TextViewBindingAdapter.setMaxLength(this.mboundView13, 5);
            this.mboundView13.setOnFocusChangeListener(mCallback38);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, null, null, null, zipTextAndroidTextAttrChanged);
            // The DateEditText gets the focus callback with id 4 and a text watcher that feeds the
            // birth date inverse listener.
            this.mboundView15.setOnFocusChangeListener(mCallback37);
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, null, null, null, birthDateEditAttrChanged);
            // The name filters are applied to both name fields, and focus is requested on the
            // first-name field when the screen is first bound.
            this.mboundView7.setFilters(viewModelInputFilters);
            DataBindingAdapters.requestFocus(this.mboundView7, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, firstNameTextAndroidTextAttrChanged);
            this.mboundView9.setFilters(viewModelInputFilters);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, lastNameTextAndroidTextAttrChanged);
            // Each hint is optional_field_hint formatted with a label: lastNameLayout takes the
            // email label, emailLayout the first-name label and phoneLayout the last-name label.
            this.lastNameLayout.setHint(this.lastNameLayout.getResources().getString(R.string.optional_field_hint, this.lastNameLayout.getResources().getString(R.string.complete_profile_email_label)));
            this.emailLayout.setHint(this.emailLayout.getResources().getString(R.string.optional_field_hint, this.emailLayout.getResources().getString(R.string.complete_profile_first_name_label)));
            this.phoneLayout.setHint(this.phoneLayout.getResources().getString(R.string.optional_field_hint, this.phoneLayout.getResources().getString(R.string.complete_profile_last_name_label)));
            // A tap on titleText toggles opt-in through callback 5. Its text is
            // complete_profile_opt_in formatted with a fixed string argument.
            this.titleText.setOnClickListener(mCallback35);
            TextViewBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(R.string.complete_profile_opt_in, "Acme"));
        }
        // Model-dependent views: rootLayout visibility comes from showOffer, the progress bar gets
        // the model, and the reward text is rendered as HTML along with both step texts.
        if (offerDirtyFlags != 0L) {
            DataBindingAdapters.setVisibilityLegacy(this.rootLayout, showOffer);
            this.mboundView19.setViewModel(viewModel);
            DataBindingAdapters.setTextHtmlWithParameters(this.mboundView5, rewardText, false, false);
            TextViewBindingAdapter.setText(this.subtitleText, step2Text);
            TextViewBindingAdapter.setText(this.actionText, step3Text);
        }
        if ((dirtyFlags & 0x28020L) != 0L) {
            // The email from the model is written into the slot-11 field.
            TextViewBindingAdapter.setText(this.mboundView11, viewModelEmail);
        }
        if ((dirtyFlags & 0x28002L) != 0L) {
            // The zip is written into the slot-13 field.
            TextViewBindingAdapter.setText(this.mboundView13, viewModelZip);
        }
        if ((dirtyFlags & 0x38000L) != 0L) {
            // The birth date string is written into the DateEditText.
            TextViewBindingAdapter.setText(this.mboundView15, viewModelBirthDate);
        }
        if ((dirtyFlags & 0x28100L) != 0L) {
            // The button in slot 18 is enabled only while canSubmit is true.
            this.mboundView18.setEnabled(viewModelCanSubmit);
        }
        if ((dirtyFlags & 0x28800L) != 0L) {
            // The first name goes into the slot-7 field and the last name into the slot-9 field.
            TextViewBindingAdapter.setText(this.mboundView7, viewModelFirstName);
        }
        if ((dirtyFlags & 0x28400L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelLastName);
        }
        if ((dirtyFlags & 0x2c000L) != 0L) {
            // firstNameLayout is shown exactly while birthDateFocused is true.
            DataBindingAdapters.setVisibilityLegacy(this.firstNameLayout, viewModelBirthDateFocused);
        }
        // The birth date error id is shown on firstNameLayout; 0 is passed when there is no error
        // observable.
        if ((dirtyFlags & 0x28004L) != 0L) {
            DataBindingAdapters.setError(this.firstNameLayout, viewModelBirthDateErrorResId);
        }
        // The email-missing flag controls the visibility of lastNameLayout.
        if ((dirtyFlags & 0x28001L) != 0L) {
            DataBindingAdapters.setVisibilityLegacy(this.lastNameLayout, viewModelEmailInputFieldEnabled);
        }
        if ((dirtyFlags & 0x28008L) != 0L) {
            // The shared email error formatter is shown on lastNameLayout; the email focus
            // callback sets and clears it.
            DataBindingAdapters.setErrorTextFormatter(this.lastNameLayout, viewModelErrorMessage);
        }
        // The same name-missing value shows or hides both emailLayout and phoneLayout together.
        if ((dirtyFlags & 0x29000L) != 0L) {
            DataBindingAdapters.setVisibilityLegacy(this.emailLayout, viewModelExtraFieldsVisible);
            DataBindingAdapters.setVisibilityLegacy(this.phoneLayout, viewModelExtraFieldsVisible);
        }
        if ((dirtyFlags & 0x2a000L) != 0L) {
            // The first-name error id is applied to emailLayout.
            DataBindingAdapters.setError(this.emailLayout, viewModelFirstNameErrorResId);
        }
        if ((dirtyFlags & 0x28080L) != 0L) {
            // The last-name error id is applied to phoneLayout.
            DataBindingAdapters.setError(this.phoneLayout, viewModelLastNameErrorResId);
        }
        if ((dirtyFlags & 0x28010L) != 0L) {
            // The zip-missing flag controls the visibility of birthdayLayout, and the zip error id
            // below is applied as its error.
            DataBindingAdapters.setVisibilityLegacy(this.birthdayLayout, viewModelZipInputFieldEnabled);
        }
        if ((dirtyFlags & 0x28200L) != 0L) {
            DataBindingAdapters.setError(this.birthdayLayout, viewModelZipErrorResId);
        }
        // batch finished
        executeBindingsOn(mboundView19);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId, boolean callbackArg_1) {
        // Dispatches on source id: 2 is the email field, 3 the zip field and 4 the birth date
        // field. Any other id does nothing, and nothing happens without a model.
        if (sourceId != 2) {
            if (sourceId != 3) {
                if (sourceId == 4) {
                    CompleteProfileViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        // Gaining focus resets the birth date error. Losing focus runs the model's
                        // birth date validation, which may set the error again.
                        if (callbackArg_1) {
                            BaseFenbenixViewModel.Companion.resetObservableInt(viewModel.getBirthDateError());
                        } else {
                            viewModel.validateBirthDate();
                        }
                    }
                }
            } else {
                CompleteProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Same pattern for zip: the error is reset on focus and validateZip runs on
                    // blur.
                    if (callbackArg_1) {
                        BaseFenbenixViewModel.Companion.resetObservableInt(viewModel.getZipError());
                    } else {
                        viewModel.validateZip();
                    }
                }
            }
        } else {
            CompleteProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // The email error shares one formatter field. Gaining focus clears it, and losing
                // focus checks the email only when it is non-empty. Leaving the field empty keeps
                // whatever error was already set. Non-empty text that passes isValidEmail clears
                // the error; otherwise the error_email_invalid formatter is set.
                ObservableField<StringFormatter> viewModelErrorMessage = viewModel.getErrorMessage();
                if (callbackArg_1) {
                    BaseFenbenixViewModel.Companion.clearObservableField(viewModelErrorMessage);
                } else {
                    // validate the email only once something was entered
                    ObservableField<String> viewModelEmail = viewModel.getEmail();
                    CharSequence email = viewModelEmail.get();
                    if (email != null && email.length() != 0) {
                        if (ValidationKt.isValidEmail(viewModelEmail.get())) {
                            BaseFenbenixViewModel.Companion.clearObservableField(viewModelErrorMessage);
                        } else {
                            // The formatter is built with an empty argument list and false as its
                            // last parameter.
                            String[] formatArgs = new String[0];
                            viewModelErrorMessage.set(new StringFormatter(R.string.error_email_invalid, ArraysKt.asList(formatArgs), false));
                        }
                    }
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Dispatches clicks: id 1, the logo, calls requestReset, and id 5, the title text, flips
        // opt-in. The flip sets the flag, which marks bit 0x40, so the checkbox follows on the
        // next pass.
        if (sourceId != 1) {
            if (sourceId == 5) {
                CompleteProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableBoolean optIn = viewModel.getMarketingOptIn();
                    optIn.set(!optIn.get());
                }
            }
        } else {
            // requestReset is reached through the BaseFenbenixViewModel type, so only the base class
            // method is needed here.
            BaseFenbenixViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.requestReset();
            }
        }
    }
}
