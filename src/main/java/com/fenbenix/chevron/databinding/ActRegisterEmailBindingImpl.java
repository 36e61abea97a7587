/*
 * Binds the email-registration screen's layout to a RegisterEmailActivityViewModel and routes the
 * screen's clicks and keyboard action back to it. Observable fields read from the view model are
 * each registered in a numbered slot, and a change marks a bit in mDirtyFlags. executeBindings
 * then refreshes only the views whose bits are set. The entered text flows back into the
 * identifier field through an inverse listener. The three included layouts on the root and the
 * page indicator are kept in step through invalidation, lifecycle owner and pending-binding
 * checks, and they are bound after this binding's own views.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both listener interfaces so that one object can receive every click and editor
 * action, told apart by the integer source id each listener was created with.
 */
public class ActRegisterEmailBindingImpl extends ActRegisterEmailBinding implements com.fenbenix.chevron.generated.callback.OnEditorActionListener.Listener, com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Describes which included layouts sit in which parent slot, so mapBindings can inflate their
     * bindings into the shared array of 23 entries.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The capacity of 23 matches the slot count passed to mapBindings, covering indexes 0
        // through 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The root at index 0 hosts three includes, whose bindings land at slots 18, 19 and 20 in
        // the order the layout names are listed.
        sIncludes.setIncludes(0, new String[]{"bs_how_paypal_login_works", "v_common_progress_bar", "bs_error"},
            new int[]{18, 19, 20},
            new int[]{com.fenbenix.chevron.R.layout.bs_how_paypal_login_works, com.fenbenix.chevron.R.layout.v_common_progress_bar,
                    com.fenbenix.chevron.R.layout.bs_error});
        // The LinearLayout at index 1 hosts the page indicator, whose binding goes to slot 17.
        sIncludes.setIncludes(1, new String[]{"v_registration_page_indicator"}, new int[]{17}, new int[]{com.fenbenix.chevron.R.layout.v_registration_page_indicator});
        // Views that have ids but no binding expressions; they get slots 21 and 22 so the
        // constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_phone_or_email__top_bar, 21);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_phone_or_email__title_text, 22);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.fenbenix.chevron.databinding.BsHowPaypalLoginWorksBinding mboundView01;
    @Nullable
    private final com.fenbenix.core.databinding.VCommonProgressBarBinding mboundView02;
    @Nullable
    private final com.fenbenix.chevron.databinding.BsErrorBinding mboundView03;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.fenbenix.chevron.databinding.VRegistrationPageIndicatorBinding mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final android.widget.ImageButton mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback27;
    /**
     * Each callback field is a listener whose source id selects a branch in
     * _internalCallbackOnClick: 1 is back, 3 is continue, 4 is phone registration, 5 and 6 are the
     * same sign-up action, and 7 opens the explanation sheet.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener actPhoneOrEmailEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of the edit field, forming the reverse half of the two-way
        // binding whose forward half is the setText call in executeBindings.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getIdentifier()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actPhoneOrEmailEt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenbenix.chevron.viewModel.register.RegisterEmailActivityViewModel viewModel = mViewModel;
            // viewModel.getIdentifier()
            androidx.databinding.ObservableField<java.lang.String> viewModelIdentifier = null;
            // viewModel.getIdentifier() != null
            boolean viewModelIdentifierJavaLangObjectNull = false;



            // With no view model, or no identifier field, the typed text is dropped and nothing is
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdentifier = viewModel.getIdentifier();

                viewModelIdentifierJavaLangObjectNull = (viewModelIdentifier) != (null);
                if (viewModelIdentifierJavaLangObjectNull) {




                    // Setting the field notifies its observers, so slot 2 is marked dirty and the
                    // next pass pushes the same text back to the edit field.
                    viewModelIdentifier.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // 0x1 isPaypalDisabled, 0x2 validationErrorTextResId, 0x4 identifier, 0x8 showPayPalIcon,
    // 0x10 continueEnabled, 0x20 viewModel, 0x40 inProgress, 0x80 rebind everything
    private long mDirtyFlags = -1L;

    /**
     * Inflated views are looked up by mapBindings into 23 slots, using the include and id tables
     * above; the private constructor then takes them from that array.
     */
    public ActRegisterEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActRegisterEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, which matches the localFieldId cases 0 through
        // 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[2]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find these views,
        // so they are not mistaken for binding roots later.
        this.actPhoneOrEmailContinueBtn.setTag(null);
        this.actPhoneOrEmailEt.setTag(null);
        this.actPhoneOrEmailEtError.setTag(null);
        this.actPhoneOrEmailPaypalHint.setTag(null);
        this.actPhoneOrEmailPaypalIcon.setTag(null);
        this.actPhoneOrEmailSignUpWithPaypalButton.setTag(null);
        this.actPhoneOrEmailSignUpWithPaypalTextView.setTag(null);
        this.actPhoneRegPhoneBtn.setTag(null);
        this.actRegisterEmailPhoneIcon.setTag(null);
        // Slots 0 to 16 hold plain views, while slots 17 to 20 hold bindings of included layouts
        // that must be registered as contained.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenbenix.chevron.databinding.BsHowPaypalLoginWorksBinding) bindings[18];
        // Registering as contained links the child to this binding, so it can be run by
        // executeBindingsOn and receive lifecycle changes.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.fenbenix.core.databinding.VCommonProgressBarBinding) bindings[19];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.fenbenix.chevron.databinding.BsErrorBinding) bindings[20];
        setContainedBinding(this.mboundView03);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fenbenix.chevron.databinding.VRegistrationPageIndicatorBinding) bindings[17];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.ImageButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.vStatusBg.setTag(null);
        // Tags the root with this binding, so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.fenbenix.chevron.generated.callback.OnEditorActionListener(this, 2);
        // All listeners are created once here and attached only during the full rebind pass, when
        // bit 0x80 is set.
        mCallback30 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 7);
        mCallback31 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 6);
        mCallback29 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches listeners and draws every
        // view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x80 rather than ORing it is enough, because every refresh mask tested in
        // executeBindings includes 0x80.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty state, so each one must be invalidated
        // separately for a full redraw.
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the four included bindings still has unapplied
     * changes, checking its own flags first under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 21 is handled; any other id leaves the binding unchanged and returns
        // false, so a caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.register.RegisterEmailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.register.RegisterEmailActivityViewModel ViewModel) {
        // Registers the view model itself in slot 5, so whole-object change notifications from it
        // reach onChangeViewModel; passing null drops that registration.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every refresh mask except 0x80-only setup, so a new view model
            // re-reads all of its fields on the next pass.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding, which is itself observable, that variable 21
        // changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each included binding so that they observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the slot number used in updateRegistration; a slot with no case returns false,
     * meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPaypalDisabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelValidationErrorTextResId((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIdentifier((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowPayPalIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelContinueEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.register.RegisterEmailActivityViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id an ObservableBoolean, ObservableInt or
     * ObservableField sends from set(), and then sets that slot's bit, for example 0x1 for slot 0.
     */
    private boolean onChangeViewModelIsPaypalDisabled(androidx.databinding.ObservableBoolean ViewModelIsPaypalDisabled, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationErrorTextResId(androidx.databinding.ObservableInt ViewModelValidationErrorTextResId, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentifier(androidx.databinding.ObservableField<java.lang.String> ViewModelIdentifier, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPayPalIcon(androidx.databinding.ObservableBoolean ViewModelShowPayPalIcon, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueEnabled(androidx.databinding.ObservableBoolean ViewModelContinueEnabled, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification from the view model counts; a notification naming one
     * property returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.register.RegisterEmailActivityViewModel ViewModel, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableBoolean ViewModelInProgress, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two layers: it reads view-model values for each dirty group into locals, then
     * applies them to views under the same masks, so unchanged groups are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model is null, the locals keep their defaults: null text and false flags.
        com.fenbenix.chevron.viewModel.register.RegisterEmailActivityViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableInt ViewModelValidationErrorTextResId = null;
        int ViewModelValidationErrorTextResIdGet = 0;
        boolean ViewModelEtIdentifierEmptyError = false;
        int ViewModelEtIdentifierEmptyErrorViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable ViewModelEtIdentifierEmptyErrorBackground = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelIdentifier = null;
        java.lang.String ViewModelIdentifierGet = null;
        androidx.databinding.ObservableBoolean ViewModelShowPayPalIcon = null;
        boolean ViewModelShowPayPalIconGet = false;
        int ViewModelShowPayPalIconGetViewVISIBLEViewGONE = 0;
        int ViewModelShowPayPalIconGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean ViewModelContinueEnabled = null;
        boolean ViewModelContinueEnabledGet = false;
        androidx.databinding.ObservableBoolean ViewModelInProgress = null;
        boolean ViewModelInProgressGet = false;
        boolean NotViewModelInProgressGet = false;
        androidx.databinding.ObservableBoolean ViewModelIsPaypalDisabled = null;
        boolean ViewModelIsPaypalDisabledGet = false;
        boolean ViewModelContinueEnabledGetAndNotViewModelInProgressGet = false;
        int ViewModelShowPayPalIconOrPaypalDisabledViewINVISIBLEViewVISIBLE = 0;

        // 0xff covers the seven field bits and 0x80, so this block is skipped only when the pass
        // was triggered by nothing this binding observes.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa2 is the full rebind, a new view model or a changed error id, which are the
            // triggers for the error text, its visibility and the field background.
            if ((dirtyFlags & 0xa2L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.getValidationErrorTextResId()
                        ViewModelValidationErrorTextResId = ViewModel.getValidationErrorTextResId();
                    }
                    // Points slot 1 at the field just read, replacing any listener on a previous
                    // view model's field, or dropping it when the value is null.
                    updateRegistration(1, ViewModelValidationErrorTextResId);




                if (ViewModelValidationErrorTextResId != null) {
                    // read viewModel.validationErrorTextResId.get()
                    ViewModelValidationErrorTextResIdGet = ViewModelValidationErrorTextResId.get();
                }


                // read viewModelValidationErrorTextResId.get() == R.string.empty
                ViewModelEtIdentifierEmptyError = (ViewModelValidationErrorTextResIdGet) == (com.fenbenix.chevron.R.string.empty);
                if((dirtyFlags & 0xa2L) != 0) {
                    if(ViewModelEtIdentifierEmptyError) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read viewModelEtIdentifierEmptyError ? android.view.View.GONE : android.view.View.VISIBLE
                ViewModelEtIdentifierEmptyErrorViewGONEViewVISIBLE = ((ViewModelEtIdentifierEmptyError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModelEtIdentifierEmptyError ? R.drawable.et_bg_selector : R.drawable.et_bg_error
                ViewModelEtIdentifierEmptyErrorBackground = ((ViewModelEtIdentifierEmptyError) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(actPhoneOrEmailEt.getContext(), com.fenbenix.chevron.R.drawable.et_bg_selector)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(actPhoneOrEmailEt.getContext(), com.fenbenix.chevron.R.drawable.et_bg_error)));
            }


            // 0xa4 refreshes the edit text on a full rebind, a new view model or an identifier
            // change.
            if ((dirtyFlags & 0xa4L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.getIdentifier()
                        ViewModelIdentifier = ViewModel.getIdentifier();
                    }
                    // Re-registers slot 2 so that later identifier changes keep reaching
                    // onChangeViewModelIdentifier.
                    updateRegistration(2, ViewModelIdentifier);




                if (ViewModelIdentifier != null) {
                    // read viewModel.identifier.get()
                    ViewModelIdentifierGet = ViewModelIdentifier.get();
                }
            }


            // 0xa9 adds isPaypalDisabled (0x1) to the showPayPalIcon triggers, because the
            // container visibility below depends on both.
            if ((dirtyFlags & 0xa9L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.getShowPayPalIcon()
                        ViewModelShowPayPalIcon = ViewModel.getShowPayPalIcon();
                    }
                    updateRegistration(3, ViewModelShowPayPalIcon);




                if (ViewModelShowPayPalIcon != null) {
                    // read viewModel.showPayPalIcon.get()
                    ViewModelShowPayPalIconGet = ViewModelShowPayPalIcon.get();
                }
                // 0xa8, without 0x1, limits the hint and icon visibility to changes of
                // showPayPalIcon itself. For example, dirtyFlags of 0x1 alone skip this step.
                if((dirtyFlags & 0xa8L) != 0) {
                    if(ViewModelShowPayPalIconGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Bit 0x100000, set only when showPayPalIcon is false, is what later causes
                // isPaypalDisabled to be read.
                if((dirtyFlags & 0xa9L) != 0) {
                    if(ViewModelShowPayPalIconGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // The hint and icon get the flag's visibility, while the phone icon gets the
                // opposite. For example, true gives VISIBLE and GONE.
                if((dirtyFlags & 0xa8L) != 0) {
                    // read ViewModelShowPayPalIconGet ? android.view.View.VISIBLE : android.view.View.GONE
                    ViewModelShowPayPalIconGetViewVISIBLEViewGONE = ((ViewModelShowPayPalIconGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModelShowPayPalIconGet ? android.view.View.GONE : android.view.View.VISIBLE
                    ViewModelShowPayPalIconGetViewGONEViewVISIBLE = ((ViewModelShowPayPalIconGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }


            // 0xf0 includes inProgress (0x40) because the continue button's enabled state depends
            // on both flags.
            if ((dirtyFlags & 0xf0L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.getContinueEnabled()
                        ViewModelContinueEnabled = ViewModel.getContinueEnabled();
                    }
                    updateRegistration(4, ViewModelContinueEnabled);




                if (ViewModelContinueEnabled != null) {
                    // read viewModel.continueEnabled.get()
                    ViewModelContinueEnabledGet = ViewModelContinueEnabled.get();
                }
                // Bit 0x2000, set only when continueEnabled is true, triggers the inProgress read
                // below.
                if((dirtyFlags & 0xf0L) != 0) {
                    if(ViewModelContinueEnabledGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }


            // 0xe0 drives the edit field's enabled state, which is simply the inverse of
            // inProgress.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.getInProgress()
                        ViewModelInProgress = ViewModel.getInProgress();
                    }
                    updateRegistration(6, ViewModelInProgress);




                if (ViewModelInProgress != null) {
                    // read viewModel.inProgress.get()
                    ViewModelInProgressGet = ViewModelInProgress.get();
                }


                // read !ViewModelInProgressGet
                NotViewModelInProgressGet = !ViewModelInProgressGet;
            }
        }
        // inProgress only matters for the continue button while continueEnabled is true
        if ((dirtyFlags & 0x2000L) != 0) {

                // This read can repeat the one above when both masks match; it is needed when the
                // 0xe0 block did not run, for example on a pure continueEnabled change.
                if (ViewModel != null) {
                    // read viewModel.getInProgress()
                    ViewModelInProgress = ViewModel.getInProgress();
                }
                // Re-registering slot 6 here keeps inProgress observed even when only the
                // continueEnabled branch read it.
                updateRegistration(6, ViewModelInProgress);




            if (ViewModelInProgress != null) {
                // read viewModel.inProgress.get()
                ViewModelInProgressGet = ViewModelInProgress.get();
            }


            // read !ViewModelInProgressGet
            NotViewModelInProgressGet = !ViewModelInProgressGet;
        }
        // isPaypalDisabled is only read while showPayPalIcon is false
        if ((dirtyFlags & 0x100000L) != 0) {

                // When showPayPalIcon is true, this read is skipped and slot 0 is not
                // re-registered on this pass.
                if (ViewModel != null) {
                    // read viewModel.isPaypalDisabled()
                    ViewModelIsPaypalDisabled = ViewModel.isPaypalDisabled();
                }
                updateRegistration(0, ViewModelIsPaypalDisabled);




            if (ViewModelIsPaypalDisabled != null) {
                // read viewModel.isPaypalDisabled().get()
                ViewModelIsPaypalDisabledGet = ViewModelIsPaypalDisabled.get();
            }
        }

        // For example, continueEnabled true and inProgress false enable the button;
        // continueEnabled false keeps it disabled without looking at inProgress.
        if ((dirtyFlags & 0xf0L) != 0) {
                // read ViewModelContinueEnabledGet ? !ViewModelInProgressGet : false
                ViewModelContinueEnabledGetAndNotViewModelInProgressGet = ((ViewModelContinueEnabledGet) ? (NotViewModelInProgressGet) : (false));
        }
        // Produces the container visibility from both flags; the container is hidden when either
        // flag is true.
        if ((dirtyFlags & 0xa9L) != 0) {
            if (ViewModelShowPayPalIconGet) {
                // Forcing the value true folds showPayPalIcon into the same test, so the line
                // below works as an OR of the two flags.
                ViewModelIsPaypalDisabledGet = true;
            }
            if((dirtyFlags & 0xa9L) != 0) {
                if(ViewModelIsPaypalDisabledGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read (ViewModelShowPayPalIconGet || ViewModelIsPaypalDisabledGet) ? android.view.View.INVISIBLE : android.view.View.VISIBLE
                ViewModelShowPayPalIconOrPaypalDisabledViewINVISIBLEViewVISIBLE = ((ViewModelIsPaypalDisabledGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // The button is set under the same 0xf0 mask that computed its value, so a change to only
        // continueEnabled or only inProgress both refresh it.
        if ((dirtyFlags & 0xf0L) != 0) {

            this.actPhoneOrEmailContinueBtn.setEnabled(ViewModelContinueEnabledGetAndNotViewModelInProgressGet);
        }
        // The one-time setup runs only on a full rebind, so listeners and static attributes are
        // not reattached on every field change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.actPhoneOrEmailContinueBtn.setOnClickListener(mCallback28);
            // Limits the edit field to 100 characters, which bounds what the inverse listener can
            // store into identifier.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.actPhoneOrEmailEt, 100);
            com.fenbenix.common.utils.DataBindingAdapters.setOnEditorActionListener(this.actPhoneOrEmailEt, mCallback27);
            // Only the inverse listener is supplied, so text edits update the view model with no
            // extra before, on or after hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actPhoneOrEmailEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) actPhoneOrEmailEtandroidTextAttrChanged);
            // LinkMovementMethod lets links inside the error text respond to taps.
            this.actPhoneOrEmailEtError.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            this.actPhoneOrEmailSignUpWithPaypalButton.setOnClickListener(mCallback31);
            this.actPhoneOrEmailSignUpWithPaypalTextView.setOnClickListener(mCallback30);
            this.actPhoneRegPhoneBtn.setOnClickListener(mCallback29);
            // The true arguments turn on the app's adapters that lay the root out full screen and
            // size the status bar background and navigation spacer to the system bars.
            com.fenbenix.common.utils.DataBindingAdapters.layoutFullscreen(this.mboundView0, true);
            this.mboundView15.setOnClickListener(mCallback32);
            com.fenbenix.common.utils.DataBindingAdapters.setNavigationHeight(this.mboundView16, true);
            this.mboundView3.setOnClickListener(mCallback26);
            com.fenbenix.common.utils.DataBindingAdapters.setStatusBarHeight(this.vStatusBg, true);
        }
        // If the error id equals R.string.empty, the error text is GONE and the field gets its
        // normal selector background; any other id shows the error text with the error background.
        if ((dirtyFlags & 0xa2L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actPhoneOrEmailEt, ViewModelEtIdentifierEmptyErrorBackground);
                this.actPhoneOrEmailEtError.setText(ViewModelValidationErrorTextResIdGet);
                this.actPhoneOrEmailEtError.setVisibility(ViewModelEtIdentifierEmptyErrorViewGONEViewVISIBLE);
        }
        // Any change to inProgress or the view model re-enables or disables text entry, so the
        // field is locked while an operation runs.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.actPhoneOrEmailEt.setEnabled(NotViewModelInProgressGet);
        }
        // Writing the identifier here, together with the inverse listener, keeps the edit field
        // and the view model in step in both directions.
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actPhoneOrEmailEt, ViewModelIdentifierGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

                this.actPhoneOrEmailPaypalHint.setVisibility(ViewModelShowPayPalIconGetViewVISIBLEViewGONE);
                this.actPhoneOrEmailPaypalIcon.setVisibility(ViewModelShowPayPalIconGetViewVISIBLEViewGONE);
                this.actRegisterEmailPhoneIcon.setVisibility(ViewModelShowPayPalIconGetViewGONEViewVISIBLE);
        }
        // Only two of the four included bindings receive the view model; the page indicator and
        // the progress bar are not given it here.
        if ((dirtyFlags & 0xa0L) != 0) {

                this.mboundView01.setViewModel(ViewModel);
                this.mboundView03.setViewModel(ViewModel);
        }
        // Uses the combined value computed above, so a change to either flag refreshes the
        // container.
        if ((dirtyFlags & 0xa9L) != 0) {

            this.mboundView12.setVisibility(ViewModelShowPayPalIconOrPaypalDisabledViewINVISIBLEViewVISIBLE);
        }
        // Included bindings are run after this binding's own views, so they see the view model set
        // at the 0xa0 step in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // ViewModel
        com.fenbenix.chevron.viewModel.register.RegisterEmailActivityViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // EditorAction
        boolean EditorAction = false;



        // With no view model the action is reported as not handled (false), so the keyboard falls
        // back to its default behaviour.
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            EditorAction = ViewModel.onEditorAction();
            return EditorAction;
                }
        EditorAction = false;
        return EditorAction;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the callback created in the constructor, which ties each case
        // to a particular view.
        switch(sourceId) {
            // Id 7 belongs to mboundView15 and opens the explanation bottom sheet.
            case 7: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.fenbenix.chevron.viewModel.register.HowPayPalLoginWorksBsViewModel ViewModel = mViewModel;



                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    ViewModel.showHowPayPalLoginWorksBs();
                }
                break;
            }
            // Id 4 belongs to the phone-registration button.
            case 4: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.fenbenix.chevron.viewModel.register.RegisterEmailActivityViewModel ViewModel = mViewModel;



                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    ViewModel.registerPhone();
                }
                break;
            }
            // Id 1 belongs to the image at mboundView3 and calls back().
            case 1: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.fenbenix.common.viewModel.base.BaseFenbenixViewModel ViewModel = mViewModel;



                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    ViewModel.back();
                }
                break;
            }
            // Id 3 belongs to the continue button, which executeBindings enables only while
            // continueEnabled is true and inProgress is false.
            case 3: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.fenbenix.chevron.viewModel.register.RegisterEmailActivityViewModel ViewModel = mViewModel;



                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    ViewModel.onContinue();
                }
                break;
            }
            // Ids 5 and 6, the sign-up text view and the sign-up button, both lead to the same
            // view-model method.
            case 5: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.fenbenix.chevron.viewModel.register.RegisterEmailActivityViewModel ViewModel = mViewModel;



                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    ViewModel.onRegisterWithPayPalClicked();
                }
                break;
            }
            case 6: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.fenbenix.chevron.viewModel.register.RegisterEmailActivityViewModel ViewModel = mViewModel;



                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    ViewModel.onRegisterWithPayPalClicked();
                }
                break;
            }
        }
    }
}
