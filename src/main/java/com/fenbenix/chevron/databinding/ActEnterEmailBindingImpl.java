/*
 * Binds the enter-email screen's views to an EnterEmailActivityViewModel by watching five
 * observable slots: the validation error resource id, identifier, continueEnabled, the view model
 * itself and inProgress. Each change is recorded as a bit in mDirtyFlags. setViewModel,
 * onFieldChange and invalidateAll set bits and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views whose inputs changed. Edits
 * in the email field flow back to identifier through an inverse listener, and two click callbacks
 * send the back image and the continue button to the view model.
 */
package com.fenbenix.chevron.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.common.utils.DataBindingAdapters;
import com.fenbenix.common.viewModel.base.BaseFenbenixViewModel;

/**
 * Implements the click-callback listener so that both OnClickListener instances built in the
 * constructor report back here, each tagged with its own source id.
 */
public class ActEnterEmailBindingImpl extends ActEnterEmailBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the top bar (index 5) and the title text (index 6) are located by view id. Indices
        // 0 to 4 are the bound views whose tags the constructor clears, and all seven end up in
        // the bindings array passed to the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.act_enter_email__top_bar, 5);
        sViewsWithIds.put(R.id.act_enter_email__title_text, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback67;
    /**
     * Click callback with source id 2; it is set on the continue button and dispatched to
     * onContinue().
     */
    @Nullable
    private final View.OnClickListener mCallback68;
    // Inverse Binding Event Handlers
    private InverseBindingListener actEnterEmailEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.identifier
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actEnterEmailEt);
            // localize variables for thread safety
            // viewModel
            com.fenbenix.chevron.viewModel.home.account.help.contact.EnterEmailActivityViewModel viewModel = mViewModel;
            // viewModel.getIdentifier()
            androidx.databinding.ObservableField<java.lang.String> viewModelIdentifier = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // If either the view model or its identifier field is null, the edit is dropped
            // silently. Setting a non-null identifier raises a change that marks bit 0x2 and
            // rebinds the text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIdentifier = viewModel.getIdentifier();
                if (viewModelIdentifier != null) {
                    viewModelIdentifier.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActEnterEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's seven views into an array indexed by binding index,
        // and the private constructor pulls each typed view out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActEnterEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding registers, matching local field ids
        // 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.actEnterEmailContinueBtn.setTag(null);
        this.actEnterEmailEt.setTag(null);
        this.actEnterEmailEtError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the cases in _internalCallbackOnClick and must stay in step with
        // that switch.
        mCallback68 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass wires the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings contains it,
                // and the one-time setup of listeners, max length, text watcher and movement
                // method runs only under it, so assigning rather than OR-ing loses nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits added by observable changes since the last pass, means
            // some view is stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21, the same id setViewModel notifies, is accepted. Any other id
        // returns false so the caller knows the variable does not belong to this layout.
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.home.account.help.contact.EnterEmailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.home.account.help.contact.EnterEmailActivityViewModel ViewModel) {
        // Points slot 3 at the new view model so its own notifications reach onFieldChange case 3;
        // a null argument leaves the slot without a source.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every viewModel-derived mask, so a new or null view model makes
            // the next pass re-read and re-register all of its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the error id, 1 the
        // identifier, 2 continueEnabled, 3 the view model and 4 inProgress. Returning true tells
        // the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidationErrorTextResId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIdentifier((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContinueEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.home.account.help.contact.EnterEmailActivityViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler counts only a whole-value change (field id 0) and ORs in its own bit: 0x1 here,
     * then 0x2, 0x4, 0x8 and 0x10 in the handlers below.
     */
    private boolean onChangeViewModelValidationErrorTextResId(androidx.databinding.ObservableInt ViewModelValidationErrorTextResId, int fieldId) {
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
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.home.account.help.contact.EnterEmailActivityViewModel ViewModel, int fieldId) {
        // For the view model itself, notifications for a single named property arrive with another
        // field id, so they return false and change nothing.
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
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means that changes arriving while
            // views are being updated set fresh bits and trigger another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.fenbenix.chevron.viewModel.home.account.help.contact.EnterEmailActivityViewModel.validationErrorTextResId
        androidx.databinding.ObservableInt viewModelValidationErrorTextResId = null;
        // field com.fenbenix.chevron.viewModel.home.account.help.contact.EnterEmailActivityViewModel.identifier
        androidx.databinding.ObservableField<java.lang.String> viewModelIdentifier = null;
        // viewModel.identifier.get()
        java.lang.String viewModelIdentifierGet = null;
        // field com.fenbenix.chevron.viewModel.home.account.help.contact.EnterEmailActivityViewModel.continueEnabled
        androidx.databinding.ObservableBoolean viewModelContinueEnabled = null;
        // viewModel.continueEnabled.get()
        boolean viewModelContinueEnabledGet = false;
        // viewModel
        com.fenbenix.chevron.viewModel.home.account.help.contact.EnterEmailActivityViewModel viewModel = mViewModel;
        // field com.fenbenix.chevron.viewModel.home.account.help.contact.EnterEmailActivityViewModel.inProgress
        androidx.databinding.ObservableBoolean viewModelInProgress = null;
        // viewModel.continueEnabled.get() ? viewModel.inProgress.get() ? false : true : false
        boolean viewModelContinueEnabledGetBoolViewModelInProgressGetBoolFalseBoolTrueBoolFalse = false;
        // viewModel.validationErrorTextResId.get()
        int viewModelValidationErrorTextResIdGet = 0;
        // it == R.string.empty ? et_bg_selector : et_bg_error
        Drawable validationErrorBackground = null;
        // it == R.string.empty
        boolean validationErrorTextEmpty = false;
        // it == R.string.empty ? View.GONE : View.VISIBLE
        int validationErrorVisibility = 0;
        // viewModel.editorActionListener
        TextView.OnEditorActionListener viewModelEditorActionListener = null;
        // viewModel.inProgress.get()
        boolean viewModelInProgressGet = false;
        // !viewModel.inProgress.get()
        boolean viewModelInProgressGetBool = false;

        // Each mask combines a value's own bit with 0x8 (view model) and 0x20 (full refresh). 0x29
        // covers the error id, 0x2a the identifier, 0x28 the editor listener and 0x38 inProgress.
        // 0x3c covers continueEnabled and also includes inProgress's 0x10, because the button
        // depends on both.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x29L) != 0) {
                        // read viewModel != null ? viewModel.validationErrorTextResId : null
                        viewModelValidationErrorTextResId = viewModel != null ? viewModel.getValidationErrorTextResId() : null;
                        // Re-registering on every read moves slot 0 to whatever ObservableInt the
                        // current view model holds, or clears the slot when there is none.
                        updateRegistration(0, viewModelValidationErrorTextResId);


                        if (viewModelValidationErrorTextResId != null) {
                            // read viewModel.validationErrorTextResId.get()
                            viewModelValidationErrorTextResIdGet = viewModelValidationErrorTextResId.get();
                        }


                        // read it == R.string.empty
                        validationErrorTextEmpty = viewModelValidationErrorTextResIdGet == R.string.empty;
                    // R.string.empty is the no-error marker. Bits 0x80/0x800 or 0x40/0x400 record
                    // the branch taken in the local copy only, above the 0x3f range of stored
                    // flags.
                    if((dirtyFlags & 0x29L) != 0) {
                        if(validationErrorTextEmpty) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // the error text is hidden while there is no validation error
                    validationErrorVisibility = validationErrorTextEmpty ? View.GONE : View.VISIBLE;
                    // Example: an error id other than R.string.empty gives VISIBLE and
                    // et_bg_error, while R.string.empty gives GONE and et_bg_selector.
                    validationErrorBackground = validationErrorTextEmpty ? AppCompatResources.getDrawable(actEnterEmailEt.getContext(), R.drawable.et_bg_selector) : AppCompatResources.getDrawable(actEnterEmailEt.getContext(), R.drawable.et_bg_error);
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                        // read viewModel != null ? viewModel.identifier : null
                        viewModelIdentifier = viewModel != null ? viewModel.getIdentifier() : null;
                        // Slot 1 follows the current identifier field so that text changes from
                        // the view model mark bit 0x2.
                        updateRegistration(1, viewModelIdentifier);


                        if (viewModelIdentifier != null) {
                            // read viewModel.identifier.get()
                            viewModelIdentifierGet = viewModelIdentifier.get();
                        }
                }
                // The editor action listener is not observable, so it is read only on a full
                // refresh or when the view model changes (0x28).
                if ((dirtyFlags & 0x28L) != 0) {
                        // read viewModel != null ? viewModel.editorActionListener : null
                        viewModelEditorActionListener = viewModel != null ? viewModel.getEditorActionListener() : null;
                }
                if ((dirtyFlags & 0x3cL) != 0) {
                        // read viewModel.continueEnabled
                        viewModelContinueEnabled = viewModel != null ? viewModel.getContinueEnabled() : null;
                        updateRegistration(2, viewModelContinueEnabled);


                        if (viewModelContinueEnabled != null) {
                            // read viewModel.continueEnabled.get()
                            viewModelContinueEnabledGet = viewModelContinueEnabled.get();
                        }
                    // Bit 0x200 records that continueEnabled is true, which later forces an
                    // inProgress read; 0x100 records false.
                    if((dirtyFlags & 0x3cL) != 0) {
                        if(viewModelContinueEnabledGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                // inProgress is read here when it, the view model or a full refresh is dirty. Its
                // negation feeds both the EditText's enabled state and the continue button.
                if ((dirtyFlags & 0x38L) != 0) {
                        // read viewModel != null ? viewModel.inProgress : null
                        viewModelInProgress = viewModel != null ? viewModel.getInProgress() : null;
                        updateRegistration(4, viewModelInProgress);


                        if (viewModelInProgress != null) {
                            // read viewModel.inProgress.get()
                            viewModelInProgressGet = viewModelInProgress.get();
                        }
                    // read !viewModel.inProgress.get()
                    viewModelInProgressGetBool = !viewModelInProgressGet;
                }
        }
        // inProgress is only needed for the continue button while continueEnabled is true
        if ((dirtyFlags & 0x200L) != 0) {

                // read viewModel != null ? viewModel.inProgress : null
                viewModelInProgress = viewModel != null ? viewModel.getInProgress() : null;
                // Example: if only continueEnabled changes to true (dirty 0x4), the 0x38 block is
                // skipped. This read then supplies the real inProgress value; otherwise the button
                // would be enabled from the default false.
                updateRegistration(4, viewModelInProgress);


                if (viewModelInProgress != null) {
                    // read viewModel.inProgress.get()
                    viewModelInProgressGet = viewModelInProgress.get();
                }
            // read !viewModel.inProgress.get()
            viewModelInProgressGetBool = !viewModelInProgressGet;
        }
        // The button is enabled only when continueEnabled is true and inProgress is false.
        // true/false gives enabled, while true/true or false with anything gives disabled.
        if ((dirtyFlags & 0x3cL) != 0) {

                // read viewModel.continueEnabled.get() ? viewModel.inProgress.get() ? false : true : false
                viewModelContinueEnabledGetBoolViewModelInProgressGetBoolFalseBoolTrueBoolFalse = ((viewModelContinueEnabledGet) ? ((viewModelInProgressGetBool)) : (false));
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            this.actEnterEmailContinueBtn.setEnabled(viewModelContinueEnabledGetBoolViewModelInProgressGetBoolFalseBoolTrueBoolFalse);
        }
        // Runs only on a full refresh: it wires both click callbacks, caps input at 100 characters
        // and installs the inverse listener as the text-change hook so that edits reach
        // identifier.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actEnterEmailContinueBtn.setOnClickListener(mCallback68);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.actEnterEmailEt, 100);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actEnterEmailEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, actEnterEmailEtandroidTextAttrChanged);
            // LinkMovementMethod lets links inside the error text respond to taps.
            this.actEnterEmailEtError.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            this.mboundView1.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actEnterEmailEt, validationErrorBackground);
            this.actEnterEmailEtError.setVisibility(validationErrorVisibility);
            // The error view always receives the raw resource id, including R.string.empty when
            // there is no error.
            DataBindingAdapters.setTextHtmlRes(this.actEnterEmailEtError, viewModelValidationErrorTextResIdGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The email field is disabled while inProgress is true.
            this.actEnterEmailEt.setEnabled(viewModelInProgressGetBool);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Together with the inverse listener, this makes the field and identifier a two-way
            // binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actEnterEmailEt, viewModelIdentifierGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            DataBindingAdapters.setOnEditorActionListener(this.actEnterEmailEt, viewModelEditorActionListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the back
        // image and 2 for the continue button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                BaseFenbenixViewModel viewModel = mViewModel;



                // Each case reads mViewModel once into a local and skips the call when it is null,
                // so a click before a view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // back() is reached through the BaseFenbenixViewModel type.
                    viewModel.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenbenix.chevron.viewModel.home.account.help.contact.EnterEmailActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContinue();
                }
                break;
            }
        }
    }
}
