/*
 * Connects a sign-up screen's views to a RegisterPhoneActivityViewModel through the androidx data
 * binding library. Each observable the screen reads has one low bit of a dirty mask, slots 0 to 7,
 * with slot 6 for the view model itself; bit 0x100 forces a full first pass. Field-change
 * callbacks and setViewModel set bits and request a rebind. executeBindings then reads only the
 * observables whose bits are set and pushes their values into the views and the four included
 * layouts. Clicks and the keyboard action reach the view model through listener objects that call
 * back here with a numeric source id, and typed text flows back into the identifier field through
 * an inverse listener.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;

public class ActRegisterPhoneBindingImpl extends ActRegisterPhoneBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener, com.fenbenix.chevron.generated.callback.OnEditorActionListener.Listener {

    /**
     * The root (binding index 0) includes three layouts at binding indexes 18 to 20, and the
     * LinearLayout at index 1 includes one at index 17. The 24 is the size of the bindings array
     * that mapBindings fills, indexes 0 to 23.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"bs_how_paypal_login_works", "v_common_progress_bar", "bs_error"},
            new int[] {18, 19, 20},
            new int[] {com.fenbenix.chevron.R.layout.bs_how_paypal_login_works, com.fenbenix.chevron.R.layout.v_common_progress_bar, com.fenbenix.chevron.R.layout.bs_error});
        sIncludes.setIncludes(1, 
            new String[] {"v_registration_page_indicator"},
            new int[] {17},
            new int[] {com.fenbenix.chevron.R.layout.v_registration_page_indicator});
        // Views with an id but no binding expression; mapBindings places them at indexes 21 to 23
        // so the constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_phone_or_email__top_bar, 21);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_phone_or_email__title_text, 22);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_phone_or_email__i_icon, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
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
    /**
     * Bindings of included layouts. Each one is registered with setContainedBinding and is
     * invalidated, checked for pending work, given the lifecycle owner and executed together with
     * this binding.
     */
    @Nullable
    private final com.fenbenix.chevron.databinding.BsErrorBinding mboundView03;
    @Nullable
    private final com.fenbenix.chevron.databinding.BsHowPaypalLoginWorksBinding mboundView01;
    @Nullable
    private final com.fenbenix.core.databinding.VCommonProgressBarBinding mboundView02;
    @Nullable
    private final com.fenbenix.chevron.databinding.VRegistrationPageIndicatorBinding mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    /**
     * Each listener wraps this binding together with a source id assigned in the constructor, and
     * the callback methods switch on that id. The numbers in the field names do not match those
     * ids: mCallback136, for example, carries id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback135;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener actPhoneOrEmailEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called through the text watcher installed on the first pass whenever the EditText text
        // changes; it copies the current text into viewModel.identifier. If the view model or its
        // identifier field is null, nothing is stored, so text typed before setViewModel is not
        // kept.
        @Override
        public void onChange() {
            // Inverse of viewModel.identifier.get()
            //         is viewModel.identifier.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actPhoneOrEmailEt);
            // localize variables for thread safety
            // viewModel.identifier != null
            boolean viewModelIdentifierJavaLangObjectNull = false;
            // viewModel
            com.fenbenix.chevron.viewModel.register.RegisterPhoneActivityViewModel viewModel = mViewModel;
            // viewModel.identifier
            androidx.databinding.ObservableField<java.lang.String> viewModelIdentifier = null;
            // viewModel.identifier.set((java.lang.String) callbackArg_0)
            viewModelIdentifierJavaLangObjectNull = (viewModel != null);
            if (viewModelIdentifierJavaLangObjectNull) {



                viewModelIdentifier = viewModel.getIdentifier();

                viewModelIdentifierJavaLangObjectNull = (viewModelIdentifier != null);
                if (viewModelIdentifierJavaLangObjectNull) {




                    // Setting the field notifies its observer, which marks bit 0x8. The next pass
                    // calls TextViewBindingAdapter.setText with the same string, and that adapter
                    // skips unchanged text, so the cursor is not reset and no update loop starts.
                    viewModelIdentifier.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x80 mark slots 0 to 7 (isPaypalDisabled, showPhoneIcon,
     * validationErrorTextResId, identifier, showPayPalIcon, continueEnabled, the view model,
     * inProgress), and 0x100 marks a full pass. The starting value of -1 has every bit set until
     * the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns the 24-slot array that the private
     * constructor unpacks by index.
     */
    public ActRegisterPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActRegisterPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots that updateRegistration uses. The remaining
        // arguments are the named views the base class exposes, each cast from its fixed binding
        // index.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            );
        // Clearing the tags removes the marker tags that mapBindings used to find these views, so
        // they are free for other use.
        this.actPhoneOrEmailContinueBtn.setTag(null);
        this.actPhoneOrEmailEt.setTag(null);
        this.actPhoneOrEmailEtError.setTag(null);
        this.actPhoneOrEmailPaypalHint.setTag(null);
        this.actPhoneOrEmailPaypalIcon.setTag(null);
        this.actPhoneOrEmailPhoneIcon.setTag(null);
        this.actPhoneOrEmailSignUpWithPaypalButton.setTag(null);
        this.actPhoneOrEmailSignUpWithPaypalTextView.setTag(null);
        this.actPhoneRegEmailBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenbenix.chevron.databinding.BsHowPaypalLoginWorksBinding) bindings[18];
        // Registering the included binding ties it to this one, so it is rebound along with this
        // binding and shares its lifecycle.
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
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback136 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 3);
        mCallback140 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 7);
        mCallback137 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 4);
        mCallback138 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 5);
        mCallback134 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        mCallback139 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 6);
        mCallback135 = new com.fenbenix.chevron.generated.callback.OnEditorActionListener(this, 2);
        // Sets the full-pass bit and schedules a pass, so click listeners and static attributes
        // are applied even while no view model is set.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x100 instead of adding to it. Every block in executeBindings tests a
     * mask that contains 0x100, so the next pass recomputes all values and also repeats the
     * one-time setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work here or in any included binding counts; the lock matches the one used when
        // flags are set and cleared.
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
        // Returns false for any unknown id, so the caller can tell the variable does not belong to
        // this layout; a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.register.RegisterPhoneActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.register.RegisterPhoneActivityViewModel ViewModel) {
        // Slot 6 watches the view model object itself, so a whole-object change on it later sets
        // 0x40 through onChangeViewModel. Registering a new view model in the slot replaces the
        // old one, and null clears it.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        // Bit 0x40 is in every read mask, so the following pass rereads every observable from the
        // new view model and re-registers all slots.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed down so the included layouts observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; the case decides which bit is set
        // and which cast applies. An unknown slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPaypalDisabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowPhoneIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelValidationErrorTextResId((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIdentifier((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowPayPalIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelContinueEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.register.RegisterPhoneActivityViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change that Observable primitives and ObservableField send
     * from set(), marks the bit; any other id returns false. The handlers below follow the same
     * rule for their own bits.
     */
    private boolean onChangeViewModelIsPaypalDisabled(androidx.databinding.ObservableBoolean ViewModelIsPaypalDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPhoneIcon(androidx.databinding.ObservableBoolean ViewModelShowPhoneIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationErrorTextResId(androidx.databinding.ObservableInt ViewModelValidationErrorTextResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentifier(androidx.databinding.ObservableField<java.lang.String> ViewModelIdentifier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPayPalIcon(androidx.databinding.ObservableBoolean ViewModelShowPayPalIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueEnabled(androidx.databinding.ObservableBoolean ViewModelContinueEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.register.RegisterPhoneActivityViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableBoolean ViewModelInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made while this pass runs
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowPhoneIconViewVISIBLEViewVISIBLEGONE = 0;
        java.lang.String viewModelIdentifierGet = null;
        boolean viewModelShowPayPalIconGet = false;
        androidx.databinding.ObservableInt viewModelValidationErrorTextResId = null;
        int viewModelValidationErrorTextResIdGet = 0;
        boolean viewModelValidationErrorTextResIdIsEmpty = false;
        int viewModelValidationErrorTextResIdIsEmptyViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelValidationErrorTextResIdIsEmptyDrawable = null;
        int viewModelShowPayPalIconViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelContinueEnabled = null;
        androidx.databinding.ObservableBoolean viewModelShowPayPalIcon = null;
        com.fenbenix.chevron.viewModel.register.RegisterPhoneActivityViewModel viewModel = mViewModel;
        boolean viewModelInProgressGet = false;
        boolean viewModelInProgressIsFalse = false;
        androidx.databinding.ObservableBoolean viewModelInProgress = null;
        androidx.databinding.ObservableBoolean viewModelShowPhoneIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdentifier = null;
        androidx.databinding.ObservableBoolean viewModelIsPaypalDisabled = null;
        boolean viewModelIsPaypalDisabledGet = false;
        boolean viewModelContinueEnabledGet = false;
        boolean viewModelContinueEnabledViewModelInProgressIsFalse = false;
        boolean viewModelShowPayPalIconOrIsPaypalDisabled = false;
        int viewModelShowPayPalIconOrIsPaypalDisabledViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelShowPhoneIconGet = false;


        // 0x1ff covers the eight slot bits plus the full-pass bit. Bits from 0x200 upward are only
        // ever set in the local copy, to record which branch a condition took.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x142 means a full pass, a new view model or a showPhoneIcon change. A null view
            // model or field leaves the value false, so the icon becomes GONE.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPhoneIcon
                        viewModelShowPhoneIcon = viewModel.getShowPhoneIcon();
                    }
                    // Re-registering on each pass keeps slot 1 watching whichever field the
                    // current view model returns, including null.
                    updateRegistration(1, viewModelShowPhoneIcon);


                    if (viewModelShowPhoneIcon != null) {
                        // read viewModel.showPhoneIcon.get()
                        viewModelShowPhoneIconGet = viewModelShowPhoneIcon.get();
                    }
                // These branch bits are not tested later, so they do not affect which views are
                // updated.
                if((dirtyFlags & 0x142L) != 0) {
                    if(viewModelShowPhoneIconGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.showPhoneIcon.get() ? View.VISIBLE : View.GONE
                    viewModelShowPhoneIconViewVISIBLEViewVISIBLEGONE = ((viewModelShowPhoneIconGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // If validationErrorTextResId equals R.string.empty, the error text is hidden and the
            // EditText gets et_bg_selector; any other id shows the text and uses et_bg_error. A
            // null view model reads 0, which is treated as an error id unless it equals
            // R.string.empty.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validationErrorTextResId
                        viewModelValidationErrorTextResId = viewModel.getValidationErrorTextResId();
                    }
                    updateRegistration(2, viewModelValidationErrorTextResId);


                    if (viewModelValidationErrorTextResId != null) {
                        // read viewModel.validationErrorTextResId.get()
                        viewModelValidationErrorTextResIdGet = viewModelValidationErrorTextResId.get();
                    }


                    // read viewModel.validationErrorTextResId.get() == R.string.empty
                    viewModelValidationErrorTextResIdIsEmpty = viewModelValidationErrorTextResIdGet == R.string.empty;
                if((dirtyFlags & 0x144L) != 0) {
                    if(viewModelValidationErrorTextResIdIsEmpty) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.validationErrorTextResId.get() == R.string.empty ? View.GONE : View.VISIBLE
                    viewModelValidationErrorTextResIdIsEmptyViewGONEViewVISIBLE = ((viewModelValidationErrorTextResIdIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.validationErrorTextResId.get() == R.string.empty ? R.drawable.et_bg_selector : R.drawable.et_bg_error
                    viewModelValidationErrorTextResIdIsEmptyDrawable = ((viewModelValidationErrorTextResIdIsEmpty) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(actPhoneOrEmailEt.getContext(), R.drawable.et_bg_selector) : androidx.appcompat.content.res.AppCompatResources.getDrawable(actPhoneOrEmailEt.getContext(), R.drawable.et_bg_error));
            }

            // The identifier string is read here and written to the EditText near the end of the
            // pass; a null view model or field yields null text.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identifier
                        viewModelIdentifier = viewModel.getIdentifier();
                    }
                    updateRegistration(3, viewModelIdentifier);


                    if (viewModelIdentifier != null) {
                        // read viewModel.identifier.get()
                        viewModelIdentifierGet = viewModelIdentifier.get();
                    }
            }

            // The outer mask includes 0x1 because the PayPal row visibility also depends on
            // isPaypalDisabled, while the icon and hint visibility (mask 0x150) depend on
            // showPayPalIcon only.
            if ((dirtyFlags & 0x151L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPayPalIcon
                        viewModelShowPayPalIcon = viewModel.getShowPayPalIcon();
                    }
                    updateRegistration(4, viewModelShowPayPalIcon);


                    if (viewModelShowPayPalIcon != null) {
                        // read viewModel.showPayPalIcon.get()
                        viewModelShowPayPalIconGet = viewModelShowPayPalIcon.get();
                    }
                if((dirtyFlags & 0x150L) != 0) {
                    if(viewModelShowPayPalIconGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Bit 0x80000 (showPayPalIcon false) is what later triggers reading
                // isPaypalDisabled; when the icon is shown, that field is neither read nor
                // re-registered.
                if((dirtyFlags & 0x151L) != 0) {
                    if(viewModelShowPayPalIconGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                if ((dirtyFlags & 0x150L) != 0) {
                    // read viewModel.showPayPalIcon.get() ? View.VISIBLE : View.GONE
                    viewModelShowPayPalIconViewVISIBLEViewGONE = ((viewModelShowPayPalIconGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // 0x1e0 also includes 0x80, because the Continue button's enabled state combines this
            // value with inProgress.
            if ((dirtyFlags & 0x1e0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.continueEnabled
                        viewModelContinueEnabled = viewModel.getContinueEnabled();
                    }
                    updateRegistration(5, viewModelContinueEnabled);


                    if (viewModelContinueEnabled != null) {
                        // read viewModel.continueEnabled.get()
                        viewModelContinueEnabledGet = viewModelContinueEnabled.get();
                    }
                // Bit 0x4000 (continueEnabled true) triggers the inProgress read below, which is
                // needed when this block runs but the 0x1c0 block did not.
                if((dirtyFlags & 0x1e0L) != 0) {
                    if(viewModelContinueEnabledGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

            // inProgress is read for the EditText's enabled state; while a request is in progress
            // the field is disabled.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress = viewModel.getInProgress();
                    }
                    updateRegistration(7, viewModelInProgress);


                    if (viewModelInProgress != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgressGet = viewModelInProgress.get();
                    }


                    // read !viewModel.inProgress.get()
                    viewModelInProgressIsFalse = !viewModelInProgressGet;
            }
        }
        // When showPayPalIcon is false, isPaypalDisabled decides the PayPal row. A null view model
        // or field reads false.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPaypalDisabled
                    viewModelIsPaypalDisabled = viewModel.isPaypalDisabled();
                }
                updateRegistration(0, viewModelIsPaypalDisabled);


                if (viewModelIsPaypalDisabled != null) {
                    // read viewModel.isPaypalDisabled.get()
                    viewModelIsPaypalDisabledGet = viewModelIsPaypalDisabled.get();
                }
        }
        // The ternary below needs !inProgress only when continueEnabled is true, so inProgress is
        // read again here and slot 7 is re-registered.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inProgress
                    viewModelInProgress = viewModel.getInProgress();
                }
                updateRegistration(7, viewModelInProgress);


                if (viewModelInProgress != null) {
                    // read viewModel.inProgress.get()
                    viewModelInProgressGet = viewModelInProgress.get();
                }


                // read !viewModel.inProgress.get()
                viewModelInProgressIsFalse = !viewModelInProgressGet;
        }
        // Example: continueEnabled true and inProgress false enables Continue; continueEnabled
        // true and inProgress true disables it; continueEnabled false always disables it.
        if ((dirtyFlags & 0x1e0L) != 0) {

                // read viewModel.continueEnabled.get() ? !viewModel.inProgress.get() : false
                viewModelContinueEnabledViewModelInProgressIsFalse = ((viewModelContinueEnabledGet) ? (viewModelInProgressIsFalse) : (false));
        }
        // Example: showPayPalIcon true makes the row INVISIBLE; showPayPalIcon false with
        // isPaypalDisabled true makes it INVISIBLE; both false make it VISIBLE. INVISIBLE keeps
        // the row's space in the layout, unlike GONE.
        if ((dirtyFlags & 0x151L) != 0) {

                // read viewModel.showPayPalIcon.get() ? true : viewModel.isPaypalDisabled.get()
                viewModelShowPayPalIconOrIsPaypalDisabled = ((viewModelShowPayPalIconGet) ? (true) : (viewModelIsPaypalDisabledGet));
            if((dirtyFlags & 0x151L) != 0) {
                if(viewModelShowPayPalIconOrIsPaypalDisabled) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (viewModel.showPayPalIcon.get() ? true : viewModel.isPaypalDisabled.get()) ? View.INVISIBLE : View.VISIBLE
                viewModelShowPayPalIconOrIsPaypalDisabledViewINVISIBLEViewVISIBLE = ((viewModelShowPayPalIconOrIsPaypalDisabled) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1e0L) != 0) {

            this.actPhoneOrEmailContinueBtn.setEnabled(viewModelContinueEnabledViewModelInProgressIsFalse);
        }
        // Runs only on a full pass. It attaches listeners, limits the EditText to 14 characters,
        // installs the inverse text listener and applies the DataBindingAdapters helpers to the
        // root, the navigation spacer and the status background.
        if ((dirtyFlags & 0x100L) != 0) {

            this.actPhoneOrEmailContinueBtn.setOnClickListener(mCallback136);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.actPhoneOrEmailEt, 14);
            com.fenbenix.common.utils.DataBindingAdapters.setOnEditorActionListener(this.actPhoneOrEmailEt, mCallback135);
            // Only the attribute-changed hook is given, so the inverse listener is the only action
            // this watcher performs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actPhoneOrEmailEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, actPhoneOrEmailEtandroidTextAttrChanged);
            // LinkMovementMethod lets links in the error text receive taps.
            this.actPhoneOrEmailEtError.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            this.actPhoneOrEmailSignUpWithPaypalButton.setOnClickListener(mCallback139);
            this.actPhoneOrEmailSignUpWithPaypalTextView.setOnClickListener(mCallback138);
            this.actPhoneRegEmailBtn.setOnClickListener(mCallback137);
            com.fenbenix.common.utils.DataBindingAdapters.layoutFullscreen(this.mboundView0, true);
            this.mboundView15.setOnClickListener(mCallback140);
            com.fenbenix.common.utils.DataBindingAdapters.setNavigationHeight(this.mboundView16, true);
            this.mboundView3.setOnClickListener(mCallback134);
            com.fenbenix.common.utils.DataBindingAdapters.setStatusBarHeight(this.vStatusBg, true);
        }
        // Background, error text and visibility are applied together so they always reflect the
        // same resource id. setText with an int treats the value as a string resource id.
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actPhoneOrEmailEt, viewModelValidationErrorTextResIdIsEmptyDrawable);
            this.actPhoneOrEmailEtError.setText(viewModelValidationErrorTextResIdGet);
            this.actPhoneOrEmailEtError.setVisibility(viewModelValidationErrorTextResIdIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Disabling the field while in progress blocks edits, and through them identifier
            // changes, during a request.
            this.actPhoneOrEmailEt.setEnabled(viewModelInProgressIsFalse);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // TextViewBindingAdapter.setText leaves the text alone when it is unchanged, so the
            // user's own edits do not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actPhoneOrEmailEt, viewModelIdentifierGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.actPhoneOrEmailPaypalHint.setVisibility(viewModelShowPayPalIconViewVISIBLEViewGONE);
            this.actPhoneOrEmailPaypalIcon.setVisibility(viewModelShowPayPalIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.actPhoneOrEmailPhoneIcon.setVisibility(viewModelShowPhoneIconViewVISIBLEViewVISIBLEGONE);
        }
        // Both bottom-sheet layouts receive the same view model whenever it changes, or on a full
        // pass.
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView01.setViewModel(viewModel);
            this.mboundView03.setViewModel(viewModel);
        }
        // The container of the PayPal sign-up button and text shares the visibility computed from
        // showPayPalIcon and isPaypalDisabled.
        if ((dirtyFlags & 0x151L) != 0) {

            this.mboundView12.setVisibility(viewModelShowPayPalIconOrIsPaypalDisabledViewINVISIBLEViewVISIBLE);
        }
        // Included layouts are executed after this one's views and after they receive the view
        // model, so they bind to it in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenbenix.chevron.viewModel.register.RegisterPhoneActivityViewModel viewModel = mViewModel;

        // Source ids map to views as follows: 1 is the ImageView at binding index 3, 3 is
        // Continue, 4 is the email button, 5 is the PayPal text view, 6 is the PayPal button and 7
        // is the ImageButton at index 15. Id 2 arrives through the editor-action callback instead.
        // Unknown ids do nothing.
        switch(sourceId) {
            // Back goes through the BaseFenbenixViewModel type, which compiles only because the
            // field's type can be assigned to it.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.fenbenix.common.viewModel.base.BaseFenbenixViewModel viewModel1 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.back();
                }
                break;
            }
            // Each case reads mViewModel once into a local and skips the call when it is null, so
            // a click before setViewModel is ignored.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContinue();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.registerEmail();
                }
                break;
            }
            // Ids 5 and 6, the PayPal text view and button, call the same method.
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRegisterWithPayPalClicked();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRegisterWithPayPalClicked();
                }
                break;
            }
            // The ImageButton in the PayPal row asks the view model to show the bottom sheet that
            // explains PayPal login.
            case 7: {
                // viewModel
                com.fenbenix.chevron.viewModel.register.HowPayPalLoginWorksBsViewModel viewModel7 = mViewModel;
                viewModelJavaLangObjectNull = (viewModel7) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel7.showHowPayPalLoginWorksBs();
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onEditorAction()
        boolean viewModelOnEditorAction = false;
        // viewModel
        com.fenbenix.chevron.viewModel.register.RegisterPhoneActivityViewModel viewModel = mViewModel;

        // Every editor action from the EditText goes to the view model, whatever its action id or
        // key event.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModelOnEditorAction = viewModel.onEditorAction();
        }
        // Returns false when there is no view model, so the action is not consumed and the system
        // default applies.
        return viewModelOnEditorAction;
    }
}
