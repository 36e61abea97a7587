/*
 * Binds the payment-card verification screen to a VerifyPaymentCardViewModel: it shows a
 * description built from the last four phone digits, a code field limited to 4 characters that is
 * two-way bound to the view model's otpCode, and a submit button enabled by submitEnabled. Changes
 * to the view model or its observable fields set bits in mDirtyFlags, and executeBindings later
 * reads and clears those bits and refreshes only the views each bit affects. Clicks on the close,
 * submit and start-over views come back through _internalCallbackOnClick, which calls the view
 * model. The included progress-bar and error-sheet bindings are invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.generated.callback.OnClickListener;

public class ActPaymentCardVerifyBindingImpl extends ActPaymentCardVerifyBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two layouts included under the root view, placed at slots 6 and 7 of the
     * 9-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the title view id to slot 8 of the bindings array, so the constructor can pick it up
     * without a binding expression of its own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"v_common_progress_bar", "bs_error"},
            new int[] {6, 7},
            new int[] {R.layout.v_common_progress_bar,
                R.layout.bs_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.act_payment_card_verify__title, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Included progress-bar binding taken from slot 6; it is invalidated, rebound and given the
     * lifecycle owner whenever this binding is.
     */
    @Nullable
    private final com.fenbenix.core.databinding.VCommonProgressBarBinding mboundView01;
    /**
     * Included error-sheet binding taken from slot 7; executeBindings passes it this binding's
     * view model whenever the view model changes.
     */
    @Nullable
    private final com.fenbenix.chevron.databinding.BsErrorBinding mboundView02;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback45;
    /**
     * The three click listeners all route to _internalCallbackOnClick with source ids 1 (close), 2
     * (submit) and 3 (start over), set up in the constructor.
     */
    @Nullable
    private final View.OnClickListener mCallback46;
    @Nullable
    private final View.OnClickListener mCallback44;
    /**
     * Text watcher last added to the code field, kept so it can be removed before a new one is
     * attached and watchers never pile up.
     */
    @Nullable
    private android.text.TextWatcher mBoundTextWatcher;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers

    private InverseBindingListener actPaymentCardVerifyCodeEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits the code field and copies its text into viewModel.otpCode, so
        // the field-to-model side of the two-way binding goes through here. If the view model or
        // its otpCode is null, the edit is dropped. Setting otpCode notifies registration 2, which
        // marks bit 0x4 dirty and leads executeBindings to write the value back into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.otpCode.get()
            //         is viewModel.otpCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actPaymentCardVerifyCodeEt);
            // viewModel.otpCode
            androidx.databinding.ObservableField<java.lang.String> viewModelOtpCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otpCode != null
            boolean viewModelOtpCodeJavaLangObjectNull = false;
            // viewModel
            com.fenbenix.chevron.viewModel.home.account.card.VerifyPaymentCardViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The view model is read once into a local above, so a setViewModel call on another
            // thread cannot change it between this check and its use.
            if (viewModelJavaLangObjectNull) {
                viewModelOtpCode = viewModel.getOtpCode();

                // viewModel.otpCode != null
                viewModelOtpCodeJavaLangObjectNull = (viewModelOtpCode) != (null);
                if (viewModelOtpCodeJavaLangObjectNull) {
                    viewModelOtpCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    public ActPaymentCardVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 9-slot array: views with bindings
        // at 0 to 5, the two included bindings at 6 and 7, and the title at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActPaymentCardVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the count of observable slots this binding watches, matching local field
        // ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the placeholder tags mapBindings used to find these views.
        this.actPaymentCardVerifyCloseBtn.setTag(null);
        this.actPaymentCardVerifyCodeEt.setTag(null);
        this.actPaymentCardVerifyDescription.setTag(null);
        this.actPaymentCardVerifyStartOver.setTag(null);
        this.actPaymentCardVerifySubmitButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenbenix.core.databinding.VCommonProgressBarBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.fenbenix.chevron.databinding.BsErrorBinding) bindings[7];
        setContainedBinding(this.mboundView02);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 2);
        mCallback46 = new OnClickListener(this, 3);
        mCallback44 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first rebind, which is when the static setup
        // under bit 0x20 runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 stands for a full rebind; every mask that executeBindings tests
                // includes it, so all views are refreshed. Assigning rather than OR-ing is enough
                // because 0x20 already covers every group.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only an included binding still has changes to apply.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted and routed to setViewModel; any other id returns false
        // so the caller knows nothing was set.
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.home.account.card.VerifyPaymentCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.home.account.card.VerifyPaymentCardViewModel ViewModel) {
        // Registration slot 3 watches the view model itself, so a change notification from it
        // later re-marks bit 0x8 through onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every data mask (0x29, 0x2a, 0x2c, 0x28, 0x38), so a new view model
            // refreshes every bound view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included bindings follow the same lifecycle as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot to its dirty bit: 0 submitEnabled to 0x1, 1 last4PhoneDigits
        // to 0x2, 2 otpCode to 0x4, 3 viewModel to 0x8, 4 inProgress to 0x10. Returning true tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLast4PhoneDigits((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOtpCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.home.account.card.VerifyPaymentCardViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.databinding.ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
        // Only field id 0, the notification used for the observable's own value, marks the bit;
        // any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLast4PhoneDigits(androidx.databinding.ObservableField<java.lang.String> ViewModelLast4PhoneDigits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpCode(androidx.databinding.ObservableField<java.lang.String> ViewModelOtpCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.home.account.card.VerifyPaymentCardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableBoolean ViewModelInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while binding
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelSubmitEnabled = null;
        java.lang.String viewModelOtpCodeGet = null;
        android.text.TextWatcher viewModelCodeTxtWatcher = null;
        java.lang.String viewModelLast4PhoneDigitsGet = null;
        boolean viewModelSubmitEnabledGet = false;
        com.fenbenix.chevron.viewModel.home.account.card.VerifyPaymentCardViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelInProgress = null;
        boolean viewModelInProgressGet = false;
        boolean notViewModelInProgressGet = false;
        java.lang.String actPaymentCardVerifyDescriptionResourcesGetStringActP = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLast4PhoneDigits = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOtpCode = null;

        // 0x3f is the union of all six bits, so the value-reading block runs only if something is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x29 is submitEnabled, viewModel or full rebind. The observable is re-read and
            // re-registered so that a replaced ObservableBoolean is watched instead of the old
            // one; with no view model the registration is cleared and the button ends up disabled.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateRegistration(0, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.get()
                        viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                    }
            }
            // Mask 0x2a is last4PhoneDigits, viewModel or full rebind. The digits are formatted
            // into the description string even when they are null, so the description is always
            // rewritten when this group is dirty.
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.last4PhoneDigits
                        viewModelLast4PhoneDigits = viewModel.getLast4PhoneDigits();
                    }
                    updateRegistration(1, viewModelLast4PhoneDigits);


                    if (viewModelLast4PhoneDigits != null) {
                        // read viewModel.last4PhoneDigits.get()
                        viewModelLast4PhoneDigitsGet = viewModelLast4PhoneDigits.get();
                    }


                    // read @string/act_payment_card_verify__description
                    actPaymentCardVerifyDescriptionResourcesGetStringActP = actPaymentCardVerifyDescription.getResources().getString(R.string.act_payment_card_verify__description, viewModelLast4PhoneDigitsGet);
            }
            // Mask 0x2c is otpCode, viewModel or full rebind; the value read here is written into
            // the code field further down.
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.otpCode
                        viewModelOtpCode = viewModel.getOtpCode();
                    }
                    updateRegistration(2, viewModelOtpCode);


                    if (viewModelOtpCode != null) {
                        // read viewModel.otpCode.get()
                        viewModelOtpCodeGet = viewModelOtpCode.get();
                    }
            }
            // Mask 0x28 has no field bit: the text watcher is a plain getter, so it is re-read
            // only when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x28L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.codeTxtWatcher
                        viewModelCodeTxtWatcher = viewModel.getCodeTxtWatcher();
                    }
            }
            // Mask 0x38 is inProgress, viewModel or full rebind. With no view model or no
            // inProgress field the value stays false, so the code field stays enabled.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress = viewModel.getInProgress();
                    }
                    updateRegistration(4, viewModelInProgress);


                    if (viewModelInProgress != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgressGet = viewModelInProgress.get();
                    }
                // read !viewModel.inProgress.get()
                notViewModelInProgressGet = !viewModelInProgressGet;
            }
        }
        // Static setup that depends on no view-model value and so runs only on a full rebind:
        // click listeners, a 4-character limit on the code field, the inverse-binding watcher that
        // feeds otpCode, and the start-over text rendered as HTML.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actPaymentCardVerifyCloseBtn.setOnClickListener(mCallback44);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.actPaymentCardVerifyCodeEt, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actPaymentCardVerifyCodeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, actPaymentCardVerifyCodeEtandroidTextAttrChanged);
            this.actPaymentCardVerifyStartOver.setOnClickListener(mCallback46);
            com.fenbenix.common.utils.DataBindingAdapters.setTextHtml(this.actPaymentCardVerifyStartOver, this.actPaymentCardVerifyStartOver.getResources().getString(R.string.act_payment_card_verify__having_trouble));
            this.actPaymentCardVerifySubmitButton.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The code field is editable only while no request is in progress.
            this.actPaymentCardVerifyCodeEt.setEnabled(notViewModelInProgressGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actPaymentCardVerifyCodeEt, viewModelOtpCodeGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // Removing the previous watcher before adding the new one keeps a single
                // view-model watcher on the field across view-model changes.
                if (mBoundTextWatcher != null) {
                    this.actPaymentCardVerifyCodeEt.removeTextChangedListener(mBoundTextWatcher);
                }
                mBoundTextWatcher = viewModelCodeTxtWatcher;
                this.actPaymentCardVerifyCodeEt.addTextChangedListener(viewModelCodeTxtWatcher);
                this.mboundView02.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actPaymentCardVerifyDescription, actPaymentCardVerifyDescriptionResourcesGetStringActP);
        }
        // With no view model the submit button is disabled, since the value read above keeps its
        // default of false.
        if ((dirtyFlags & 0x29L) != 0) {

            this.actPaymentCardVerifySubmitButton.setEnabled(viewModelSubmitEnabledGet);
        }
        // Included bindings are flushed after this one so they see the view model just passed to
        // them.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }

    /**
     * Dispatches clicks by source id: 2 (submit) calls onSubmitClicked, while 1 (close) and 3
     * (start over) both call finishFlow. With no view model the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenbenix.chevron.viewModel.home.account.card.VerifyPaymentCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSubmitClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.finishFlow();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.finishFlow();
                }
                break;
            }
        }
    }
}
