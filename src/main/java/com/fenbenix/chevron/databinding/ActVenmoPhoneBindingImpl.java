/*
 * Binds the Venmo phone-entry screen to a VenmoPhoneActivityViewModel. The view model's observable
 * fields drive the edit text, its error label, the continue button and an included error layout,
 * while clicks, the editor action and typed text flow back into the view model. setViewModel and
 * the onChange handlers record changes as bits in mDirtyFlags under a lock, and executeBindings
 * later applies only the view updates whose bits are set. Bits 0x1 to 0x10 match observable slots
 * 0 to 4 and 0x20 means a full rebind. Bits 0x40 to 0x800 are set only inside executeBindings, to
 * record which branch a condition took.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;

public class ActVenmoPhoneBindingImpl extends ActVenmoPhoneBinding implements com.fenbenix.chevron.generated.callback.OnEditorActionListener.Listener, com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Describes two included layouts, both inside the view at slot 0, whose bindings are stored at
     * slots 5 and 6 of the nine-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"v_common_progress_bar", "bs_error"},
            new int[] {5, 6},
            new int[] {R.layout.v_common_progress_bar,
                R.layout.bs_error});
        // Maps views that have ids but no bound expressions to slots 7 and 8, so mapBindings can
        // still locate them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.act_venmo_phone__title_text, 7);
        sViewsWithIds.put(R.id.act_venmo_phone__venmo_hint, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Binding of the included progress-bar layout; it is invalidated, given the lifecycle owner
     * and rebound together with this binding.
     */
    @Nullable
    private final com.fenbenix.core.databinding.VCommonProgressBarBinding mboundView5;
    /**
     * Binding of the included error layout, which receives the same view model object whenever bit
     * 0x8 or 0x20 is set.
     */
    @Nullable
    private final com.fenbenix.chevron.databinding.BsErrorBinding mboundView6;
    // listeners
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback12;
    /**
     * Click forwarder for the continue button, source id 3 in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Click forwarder for the back icon, source id 1 in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener actVenmoPhoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for the edit text: each text change copies the current text into
        // viewModel.identifier, which then raises bit 0x2 through onChangeViewModelIdentifier. If
        // there is no view model, or its identifier field is null, the typed text is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.identifier.get()
            //         is viewModel.identifier.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actVenmoPhoneEt);
            // localize variables for thread safety
            // viewModel
            com.fenbenix.chevron.viewModel.register.venmo.VenmoPhoneActivityViewModel viewModel = mViewModel;
            // viewModel.identifier
            androidx.databinding.ObservableField<java.lang.String> viewModelIdentifier = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdentifier = viewModel.getIdentifier();

                if (viewModelIdentifier != null) {
                    viewModelIdentifier.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActVenmoPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills nine slots: 0 root frame, 1 back icon, 2 edit
        // text, 3 error text, 4 continue button, 5 and 6 the included layouts, 7 and 8 the title
        // and hint text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActVenmoPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, that this binding listens on, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags left on these views by inflation once they have been mapped.
        this.actVenmoPhoneBackIcon.setTag(null);
        this.actVenmoPhoneContinueBtn.setTag(null);
        this.actVenmoPhoneEt.setTag(null);
        this.actVenmoPhoneEtError.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.mboundView5 = (com.fenbenix.core.databinding.VCommonProgressBarBinding) bindings[5];
        // Registers the included binding as a child so it follows this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.fenbenix.chevron.databinding.BsErrorBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        setRootTag(root);
        // listeners
        mCallback12 = new com.fenbenix.chevron.generated.callback.OnEditorActionListener(this, 2);
        mCallback11 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x20 set, so the first executeBindings installs the listeners and
        // evaluates every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x20, so
                // any earlier bits are already covered.
                mDirtyFlags = 0x20L;
        }
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is routed to setViewModel; any other id leaves the binding untouched
        // and returns false, so the caller knows the variable was not accepted.
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.register.venmo.VenmoPhoneActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.register.venmo.VenmoPhoneActivityViewModel ViewModel) {
        // Slot 3 watches the view model object itself; updateRegistration moves the listener off
        // any previous view model.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every executeBindings mask, so a new view model re-reads all of its
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Called when an observed object changes; localFieldId is the slot given to
     * updateRegistration, and the return value says whether anything was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidationErrorTextResId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIdentifier((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContinueEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.register.venmo.VenmoPhoneActivityViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValidationErrorTextResId(androidx.databinding.ObservableInt ViewModelValidationErrorTextResId, int fieldId) {
        // Only fieldId 0, a change of the field's value as a whole, sets bit 0x1; any other
        // property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentifier(androidx.databinding.ObservableField<java.lang.String> ViewModelIdentifier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueEnabled(androidx.databinding.ObservableBoolean ViewModelContinueEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model slot, only a whole-object notification, fieldId 0, triggers a rebind;
     * notifications about single properties of the view model return false.
     */
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.register.venmo.VenmoPhoneActivityViewModel ViewModel, int fieldId) {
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
        // Copies and clears the flags under the lock, so changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelValidationErrorTextResIdGet = 0;
        java.lang.String viewModelIdentifierGet = null;
        int viewModelValidationErrorTextResIdBackgroundRes = 0;
        android.graphics.drawable.Drawable viewModelValidationErrorTextResIdBackground = null;
        androidx.databinding.ObservableBoolean viewModelContinueEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdentifier = null;
        androidx.databinding.ObservableBoolean viewModelInProgress = null;
        com.fenbenix.chevron.viewModel.register.venmo.VenmoPhoneActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelValidationErrorTextResId = null;
        boolean viewModelValidationErrorTextResIdEmpty = false;
        boolean viewModelContinueEnabledGet = false;
        boolean viewModelInProgressGet = false;
        int viewModelValidationErrorTextResIdVisibility = 0;
        boolean viewModelContinueEnabledGetViewModelInProgressGetNot = false;
        boolean viewModelInProgressGetNot = false;

        // Mask 0x29 is bits 0x1, 0x8 and 0x20: the error resource field, the view model, or a full
        // rebind.
        if ((dirtyFlags & 0x29L) != 0) {



                if (viewModel != null) {
                    // read viewModel.validationErrorTextResId
                    viewModelValidationErrorTextResId = viewModel.getValidationErrorTextResId();
                }
                // Re-registers slot 0 on the field just read, or unregisters it when there is no
                // view model.
                updateRegistration(0, viewModelValidationErrorTextResId);


                if (viewModelValidationErrorTextResId != null) {
                    // read viewModel.validationErrorTextResId.get()
                    viewModelValidationErrorTextResIdGet = viewModelValidationErrorTextResId.get();
                }


                // read viewModel.validationErrorTextResId.get() == com.fenbenix.chevron.R.string.empty
                viewModelValidationErrorTextResIdEmpty = (viewModelValidationErrorTextResIdGet) == (com.fenbenix.chevron.R.string.empty);
            if((dirtyFlags & 0x29L) != 0) {
                if(viewModelValidationErrorTextResIdEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read viewModel.validationErrorTextResId.get() == com.fenbenix.chevron.R.string.empty ? android.view.View.GONE : android.view.View.VISIBLE
            viewModelValidationErrorTextResIdVisibility = ((viewModelValidationErrorTextResIdEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read viewModel.validationErrorTextResId.get() == com.fenbenix.chevron.R.string.empty ? com.fenbenix.chevron.R.drawable.et_bg_selector : com.fenbenix.chevron.R.drawable.et_bg_error
                viewModelValidationErrorTextResIdBackgroundRes = (viewModelValidationErrorTextResIdEmpty) ? (com.fenbenix.chevron.R.drawable.et_bg_selector) : (com.fenbenix.chevron.R.drawable.et_bg_error);
                // Example: when the error id equals R.string.empty, the label is hidden with GONE
                // and the edit text gets et_bg_selector; any other id shows the label and uses
                // et_bg_error. The drawable is resolved with the edit text's own context.
                viewModelValidationErrorTextResIdBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actVenmoPhoneEt.getContext(), viewModelValidationErrorTextResIdBackgroundRes);
        }
        // Mask 0x2a covers the identifier field (0x2), the view model and a full rebind.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.identifier
                    viewModelIdentifier = viewModel.getIdentifier();
                }
                updateRegistration(1, viewModelIdentifier);


                if (viewModelIdentifier != null) {
                    // read viewModel.identifier.get()
                    viewModelIdentifierGet = viewModelIdentifier.get();
                }
        }
        // Mask 0x3c covers continueEnabled (0x4), the view model, inProgress (0x10) and a full
        // rebind, because the button state depends on both booleans.
        if ((dirtyFlags & 0x3cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.continueEnabled
                    viewModelContinueEnabled = viewModel.getContinueEnabled();
                }
                updateRegistration(2, viewModelContinueEnabled);


                if (viewModelContinueEnabled != null) {
                    // read viewModel.continueEnabled.get()
                    viewModelContinueEnabledGet = viewModelContinueEnabled.get();
                }
            if((dirtyFlags & 0x3cL) != 0) {
                // Bit 0x800 marks a true continueEnabled, which makes the block below read
                // inProgress even when only continueEnabled changed.
                if(viewModelContinueEnabledGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Mask 0x38 covers inProgress, the view model and a full rebind.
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
                viewModelInProgressGetNot = !viewModelInProgressGet;
        }

        // Needed when only bit 0x4 is set: the 0x38 block then skipped inProgress, yet a true
        // continueEnabled makes the button depend on it. Example: continueEnabled turns true while
        // inProgress is true, so the button stays disabled.
        if ((dirtyFlags & 0x800L) != 0) {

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
                viewModelInProgressGetNot = !viewModelInProgressGet;
        }
            // The continue button is enabled only when continueEnabled is true and inProgress is
            // false; with no view model both read false, so the button is disabled.
            if ((dirtyFlags & 0x3cL) != 0) {

                    // read viewModel.continueEnabled.get() ? !viewModel.inProgress.get() : false
                    viewModelContinueEnabledGetViewModelInProgressGetNot = (viewModelContinueEnabledGet) ? (viewModelInProgressGetNot) : (false);
            }
        // One-time setup done only on a full rebind: the click and editor listeners, a
        // 14-character limit on the edit text, the text watcher that drives the two-way identifier
        // path, and link handling in the error text.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actVenmoPhoneBackIcon.setOnClickListener(mCallback10);
            this.actVenmoPhoneContinueBtn.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.actVenmoPhoneEt, 14);
            com.fenbenix.common.utils.DataBindingAdapters.setOnEditorActionListener(this.actVenmoPhoneEt, mCallback12);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actVenmoPhoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, actVenmoPhoneEtandroidTextAttrChanged);
            // LinkMovementMethod lets links inside the error text respond to taps.
            this.actVenmoPhoneEtError.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            this.actVenmoPhoneContinueBtn.setEnabled(viewModelContinueEnabledGetViewModelInProgressGetNot);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actVenmoPhoneEt, viewModelValidationErrorTextResIdBackground);
            // The error text is set from a string resource id, not from a literal string.
            this.actVenmoPhoneEtError.setText(viewModelValidationErrorTextResIdGet);
            this.actVenmoPhoneEtError.setVisibility(viewModelValidationErrorTextResIdVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The edit text is disabled while inProgress is true.
            this.actVenmoPhoneEt.setEnabled(viewModelInProgressGetNot);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Pushes the identifier into the edit text; together with the text watcher this closes
            // the two-way loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actVenmoPhoneEt, viewModelIdentifierGet);
        }
        // The included error layout shares this screen's view model and is updated when the view
        // model changes or on a full rebind.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView6.setViewModel(viewModel);
        }
        // Included bindings are flushed after this binding's own views, in the same pass.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onEditorAction()
        boolean viewModelOnEditorActionCallbackArg_0CallbackArg_1CallbackArg_2 = false;
        // viewModel
        com.fenbenix.chevron.viewModel.register.venmo.VenmoPhoneActivityViewModel viewModel = mViewModel;



        // The source id and the action arguments are ignored. The result is whatever
        // viewModel.onEditorAction returns, or false when no view model is set, which tells the
        // text view the action was not handled.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnEditorActionCallbackArg_0CallbackArg_1CallbackArg_2 = viewModel.onEditorAction();
        }
        return viewModelOnEditorActionCallbackArg_0CallbackArg_1CallbackArg_2;
    }
    /**
     * Dispatches clicks by source id: 1, the back icon, calls viewModel.back and 3, the continue
     * button, calls viewModel.onContinue; either call is skipped when no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenbenix.chevron.viewModel.register.venmo.VenmoPhoneActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.back();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenbenix.chevron.viewModel.register.venmo.VenmoPhoneActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContinue();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
