/*
 * Binds a phone-entry screen's views to an EnterPhoneActivityViewModel and sends clicks back to
 * it. Setting a view model, or a change in one of its observables, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views that depend on them. The EditText is two-way: the model's identifier is
 * written into the field, and an inverse listener copies each edit back into the model. The image
 * view and the continue button share _internalCallbackOnClick, told apart by source ids 1 and 2.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;

public class ActEnterPhoneBindingImpl extends ActEnterPhoneBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots in the array that mapBindings
        // fills: the top bar goes to slot 5 and the title text to slot 6. The base constructor
        // reads them back as bindings[5] and bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.act_enter_phone__top_bar, 5);
        sViewsWithIds.put(R.id.act_enter_phone__title_text, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 of the bindings array; its clicks go through mCallback50 to source id 1, which calls
     * back().
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Both callbacks are created once in the constructor and attached in the 0x20 setup block.
     * mCallback50 carries source id 1 and mCallback51 carries source id 2; each forwards to
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener actEnterPhoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes: it reads the current text and stores it into
        // viewModel.identifier. If the view model or its identifier field is null, the edit is
        // dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.identifier.get()
            //         is viewModel.identifier.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actEnterPhoneEt);
            // localize variables for thread safety
            // viewModel.identifier != null
            boolean viewModelIdentifierJavaLangObjectNull = false;
            // viewModel.identifier
            androidx.databinding.ObservableField<java.lang.String> viewModelIdentifier = null;
            // viewModel
            com.fenbenix.chevron.viewModel.home.account.help.contact.EnterPhoneActivityViewModel viewModel = mViewModel;



            viewModelIdentifierJavaLangObjectNull = (viewModel) != (null);
            if (viewModelIdentifierJavaLangObjectNull) {




                viewModelIdentifier = viewModel.getIdentifier();

                viewModelIdentifierJavaLangObjectNull = (viewModelIdentifier) != (null);
                if (viewModelIdentifierJavaLangObjectNull) {




                    // Setting the field notifies its observers. Through registration slot 1 this
                    // sets dirty bit 0x2 and schedules a rebind of the EditText text.
                    viewModelIdentifier.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 7-slot array from the layout's binding tags and the
     * sViewsWithIds entries; the private constructor then takes its views from that array.
     */
    public ActEnterPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActEnterPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, used by updateRegistration and
        // onFieldChange. Each cast fixes which array slot feeds which public view field.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Once the views have been found their binding tags are no longer needed, so each bound
        // view's tag is reset to null.
        this.actEnterPhoneContinueBtn.setTag(null);
        this.actEnterPhoneEt.setTag(null);
        this.actEnterPhoneEtError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone is enough, because every mask tested in
                // executeBindings (0x3f, 0x29, 0x2a, 0x28, 0x3c, 0x38) includes it, and it also
                // selects the one-time listener and EditText setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1L that exists before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted. Any other id leaves the binding unchanged and returns false.
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.home.account.help.contact.EnterPhoneActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.home.account.help.contact.EnterPhoneActivityViewModel ViewModel) {
        // Slot 3 observes the view model itself, so changes it reports go to onChangeViewModel.
        // Bit 0x8 then marks every group in executeBindings that reads through the model.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // After informing listeners of this binding, requestRebind schedules executeBindings to
        // pick up the 0x8 bit.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot to its dirty bit. Slot 0, the error text id, sets 0x1; slot
        // 1, identifier, sets 0x2; slot 2, continueEnabled, sets 0x4; slot 3, the view model, sets
        // 0x8; slot 4, inProgress, sets 0x10. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidationErrorTextResId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIdentifier((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContinueEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.home.account.help.contact.EnterPhoneActivityViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValidationErrorTextResId(androidx.databinding.ObservableInt ViewModelValidationErrorTextResId, int fieldId) {
        // Only a change reported as BR._all sets the bit and returns true. A change reported for
        // any other field id is ignored and returns false; the same holds in the four handlers
        // below.
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentifier(androidx.databinding.ObservableField<java.lang.String> ViewModelIdentifier, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueEnabled(androidx.databinding.ObservableBoolean ViewModelContinueEnabled, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.home.account.help.contact.EnterPhoneActivityViewModel ViewModel, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableBoolean ViewModelInProgress, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.validationErrorTextResId
        androidx.databinding.ObservableInt viewModelValidationErrorTextResId = null;
        // viewModel.validationErrorTextResId.get()
        int viewModelValidationErrorTextResIdGet = 0;
        // viewModel.validationErrorTextResId.get() == R.string.empty
        boolean viewModelValidationErrorTextResIdR_string_empty = false;
        // viewModelValidationErrorTextResIdR_string_empty ? @drawable/et_bg_selector : @drawable/et_bg_error
        android.graphics.drawable.Drawable viewModelValidationErrorTextResIdR_string_emptyEtBgSelectorEtBgError = null;
        // viewModelValidationErrorTextResIdR_string_empty ? View.GONE : View.VISIBLE
        int viewModelValidationErrorTextResIdR_string_emptyGONEVISIBLE = 0;
        // viewModel.identifier
        androidx.databinding.ObservableField<java.lang.String> viewModelIdentifier = null;
        // viewModel.identifier.get()
        java.lang.String viewModelIdentifierGet = null;
        // viewModel.continueEnabled
        androidx.databinding.ObservableBoolean viewModelContinueEnabled = null;
        // viewModel.continueEnabled.get()
        boolean viewModelContinueEnabledGet = false;
        // viewModel.inProgress
        androidx.databinding.ObservableBoolean viewModelInProgress = null;
        // viewModel.inProgress.get()
        boolean viewModelInProgressGet = false;
        // !viewModel.inProgress.get()
        boolean viewModelInProgressGetBang = false;
        // viewModel.continueEnabled.get() ? !viewModel.inProgress.get() : false
        boolean viewModelContinueEnabledGetViewModelInProgressGetBangBooleanFalse = false;
        // viewModel.editorActionListener
        android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;
        // viewModel
        com.fenbenix.chevron.viewModel.home.account.help.contact.EnterPhoneActivityViewModel viewModel = mViewModel;

        // 0x3f covers all six input bits; if none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x29 is the error-text group: the error id (0x1), a new model (0x8) or a full
                // invalidation (0x20).
                if ((dirtyFlags & 0x29L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.validationErrorTextResId
                                viewModelValidationErrorTextResId = viewModel.getValidationErrorTextResId();
                        }
                        // Registering in slot 0 ties later changes of this ObservableInt to bit
                        // 0x1. It runs even when the value is null.
                        updateRegistration(0, viewModelValidationErrorTextResId);

                        if (viewModelValidationErrorTextResId != null) {
                                // read viewModel.validationErrorTextResId.get()
                                viewModelValidationErrorTextResIdGet = viewModelValidationErrorTextResId.get();
                        }

                        // read (viewModel.validationErrorTextResId.get()) == (R.string.empty)
                        viewModelValidationErrorTextResIdR_string_empty = (viewModelValidationErrorTextResIdGet) == (R.string.empty);
                        // For example, if the id equals R.string.empty, the EditText gets
                        // et_bg_selector and the error TextView is GONE. Any other id gives
                        // et_bg_error and VISIBLE. A null model leaves the id at 0, which never
                        // equals a resource id, so the error state is shown.
                        if ((dirtyFlags & 0x29L) != 0) {
                            if (viewModelValidationErrorTextResIdR_string_empty) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        // read (viewModel.validationErrorTextResId.get()) == (R.string.empty) ? @drawable/et_bg_selector : @drawable/et_bg_error
                        viewModelValidationErrorTextResIdR_string_emptyEtBgSelectorEtBgError = ((viewModelValidationErrorTextResIdR_string_empty) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actEnterPhoneEt.getContext(), R.drawable.et_bg_selector)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actEnterPhoneEt.getContext(), R.drawable.et_bg_error)));
                        // read (viewModel.validationErrorTextResId.get()) == (R.string.empty) ? View.GONE : View.VISIBLE
                        viewModelValidationErrorTextResIdR_string_emptyGONEVISIBLE = ((viewModelValidationErrorTextResIdR_string_empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x2a is the identifier group: the field's own change (0x2), a new model or a
                // full invalidation.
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
                // editorActionListener is read through a plain getter and is not registered. It is
                // refreshed only on a new model or a full invalidation (0x28), never when the
                // listener inside the model changes.
                if ((dirtyFlags & 0x28L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.editorActionListener
                                viewModelEditorActionListener = viewModel.getEditorActionListener();
                        }
                }
                // The 0x3c mask includes inProgress (0x10) because both values feed the button's
                // enabled state, which is recomputed under this same mask.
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
                        if ((dirtyFlags & 0x3cL) != 0) {
                            // 0x800 records that continueEnabled is true. The block below then
                            // reads inProgress even when only 0x4 was dirty and the 0x38 group was
                            // skipped.
                            if (viewModelContinueEnabledGet) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                }
                // 0x38 is the inProgress group: its own change (0x10), a new model or a full
                // invalidation.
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
                        viewModelInProgressGetBang = !viewModelInProgressGet;
                }
        }
        // inProgress is only needed for the button state while continueEnabled is true
        if ((dirtyFlags & 0x800L) != 0) {
                // This repeats the 0x38 read. Without it, when only continueEnabled changed,
                // viewModelInProgressGetBang would stay false and the button would wrongly stay
                // disabled.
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
                viewModelInProgressGetBang = !viewModelInProgressGet;
        }

        if ((dirtyFlags & 0x3cL) != 0) {
                // If continueEnabled is true and inProgress is false, the result is true. If both
                // are true, it is false. If continueEnabled is false, it is false whatever
                // inProgress holds.
                viewModelContinueEnabledGetViewModelInProgressGetBangBooleanFalse = ((viewModelContinueEnabledGet) ? (viewModelInProgressGetBang) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x3cL) != 0) {
            this.actEnterPhoneContinueBtn.setEnabled(viewModelContinueEnabledGetViewModelInProgressGetBangBooleanFalse);
        }
        // One-time setup, run only after invalidateAll. It attaches both click callbacks, limits
        // the EditText to 12 characters, requests focus, hooks the inverse listener, and makes
        // links in the error text clickable.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actEnterPhoneContinueBtn.setOnClickListener(mCallback51);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.actEnterPhoneEt, 12);
            com.fenbenix.common.utils.DataBindingAdapters.requestFocus(this.actEnterPhoneEt, true);
            // The inverse listener is the only non-null argument, so every text change reaches
            // onChange and is written to viewModel.identifier.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actEnterPhoneEt, null, null, null, actEnterPhoneEtandroidTextAttrChanged);
            this.actEnterPhoneEtError.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            this.mboundView1.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actEnterPhoneEt, viewModelValidationErrorTextResIdR_string_emptyEtBgSelectorEtBgError);
            this.actEnterPhoneEtError.setVisibility(viewModelValidationErrorTextResIdR_string_emptyGONEVISIBLE);
            // The error TextView is filled from the same resource id that chose its visibility and
            // the EditText background above.
            com.fenbenix.common.utils.DataBindingAdapters.setTextHtmlRes(this.actEnterPhoneEtError, viewModelValidationErrorTextResIdGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Editing is disabled while inProgress is true; with a null model the flag reads
            // false, so the field is disabled.
            this.actEnterPhoneEt.setEnabled(viewModelInProgressGetBang);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The model's identifier is pushed into the EditText. A null model or field yields
            // null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actEnterPhoneEt, viewModelIdentifierGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null model passes a null listener here.
            com.fenbenix.common.utils.DataBindingAdapters.setOnEditorActionListener(this.actEnterPhoneEt, viewModelEditorActionListener);
        }
    }
    /**
     * Source id 1 comes from mCallback50 on mboundView1 and calls back(). Source id 2 comes from
     * mCallback51 on the continue button and calls onContinue(). A click is ignored while the view
     * model is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenbenix.common.viewModel.base.BaseFenbenixViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.back();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenbenix.chevron.viewModel.home.account.help.contact.EnterPhoneActivityViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContinue();
                }
                break;
            }
        }
    }
}
