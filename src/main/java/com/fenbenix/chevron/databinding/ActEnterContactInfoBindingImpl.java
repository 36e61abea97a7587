/*
 * Binds an EnterContactInfoViewModel to a contact-entry screen whose input switches between e-mail
 * and phone mode. Setting the view model, or a change in one of its three observable fields, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those
 * bits, reads only the values whose bits are set, and pushes them into the views. Typed text flows
 * back into the view model's identifier through inputfieldandroidTextAttrChanged, and the editor
 * action and back button reach the view model through two numbered callbacks. The first pass,
 * started from the constructor, also attaches listeners and inset handling.
 */
package com.fenbenix.chevron.databinding;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenbenix.chevron.feature.home.account.help.contact.ContactChannel;
import com.fenbenix.chevron.feature.home.account.help.contact.EnterContactInfoViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.chevron.generated.callback.OnEditorActionListener;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.utils.binding.DataBindingAdapters;

/**
 * Implements both listener interfaces so the callback objects built in the constructor can route
 * events back into _internalCallbackOnEditorAction and _internalCallbackOnClick.
 */
public class ActEnterContactInfoBindingImpl extends ActEnterContactInfoBinding implements com.fenbenix.chevron.generated.callback.OnEditorActionListener.Listener, com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public final OnEditorActionListener mCallback2;
    public final OnClickListener mCallback1;

    /**
     * mapBindings collects the layout's seven views into an array by index, and the private
     * constructor below casts each slot to its view type.
     */
    public ActEnterContactInfoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    /**
     * Index 0 is the root layout, 1 the back button, 2 the helper text, 3 the label, 4 the input
     * layout, 5 the input field and 6 the submit button; the casts in the super call must follow
     * these indices.
     */
    private ActEnterContactInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[6]
            , (TextInputEditText) bindings[5]
            , (ImageView) bindings[1]
            , (TextInputLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The lookup tags are cleared once every view is captured, and setRootTag then ties the
        // root view to this binding.
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.backButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inputLayout.setTag(null);
        this.labelText.setTag(null);
        this.helperText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnEditorActionListener(this, 2);
        // Each listener carries its id, 2 for the editor action and 1 for the click, which comes
        // back as callbackArg_0; both are attached only in the initial-bind pass.
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first pass, which needs bit 0x10 to run the one-time setup.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only 0x10 is set. That still refreshes
                // everything, because every value mask in executeBindings (0x18, 0x19, 0x1a, 0x1c)
                // includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial-bind bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id for viewModel, the same id setViewModel announces through
        // notifyPropertyChanged; any other id is reported as not handled.
        if (8 == variableId) {
            setViewModel((EnterContactInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable EnterContactInfoViewModel ViewModel) {
        // Slot 3 routes the view model's own whole-object change notifications back through
        // onFieldChange case 3.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies inside every value mask, so a new view model refreshes channel, error,
            // identifier and submit state together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the updateRegistration slots: 0 error message, 1 identifier, 2 submit
        // flag, 3 the view model itself.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIdentifier((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCanSubmit((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((EnterContactInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(ObservableInt ViewModelErrorMessage, int fieldId) {
        // Only field id 0, a change of the whole value, sets the bit, here and in the three
        // handlers below; any other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentifier(ObservableField<String> ViewModelIdentifier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSubmit(ObservableBoolean ViewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(EnterContactInfoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock means a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when there is no view model or field: null
        // text, a disabled submit button, phone mode and an error value of 0.
        int viewModelIdentifierInputType = 0;
        java.lang.String viewModelIdentifierHint = null;
        java.lang.String viewModelErrorResolveMessageHelperText = null;
        Drawable viewModelIdentifierEndIcon = null;
        java.lang.String viewModelErrorResolveMessageIdentifierLabel = null;
        int viewModelErrorResolveMessageIdentifierMaxLength = 0;
        int viewModelErrorMessage = 0;
        boolean viewModelIsWhichCase = false;
        ContactChannel viewModelChannel = null;
        EnterContactInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelIdentifier = null;
        boolean viewModelCanSubmit = false;

        // 0x1f covers all five bits, so with an empty snapshot nothing is read from the view
        // model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Channel-dependent values are recomputed only when the view model changed (0x8) or on
            // the initial bind (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channel
                        viewModelChannel = viewModel.getChannel();
                    }


                    // read (viewModel.channel) == (ContactChannel.EMAIL)
                    viewModelIsWhichCase = (viewModelChannel) == (ContactChannel.EMAIL);
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsWhichCase) {
                            dirtyFlags |= 0x15540L;
                    }
                    else {
                            dirtyFlags |= 0xaaa0L;
                    }
                }


                    // email address input type for e-mail, phone input type otherwise
                    viewModelIdentifierInputType = viewModelIsWhichCase ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS : InputType.TYPE_CLASS_PHONE;
                    // Each string or drawable is looked up through the resources or context of the
                    // view that will show it.
                    viewModelIdentifierHint = inputLayout.getResources().getString(viewModelIsWhichCase ? R.string.profile_email_label : R.string.contact_info_phone_hint);
                    viewModelErrorResolveMessageHelperText = viewModelIsWhichCase ? helperText.getResources().getString(R.string.contact_info_email_helper) : helperText.getResources().getString(R.string.contact_info_phone_helper);
                    viewModelIdentifierEndIcon = viewModelIsWhichCase ? AppCompatResources.getDrawable(inputField.getContext(), R.drawable.contact_email_icon) : AppCompatResources.getDrawable(inputField.getContext(), R.drawable.contact_phone_icon);
                    viewModelErrorResolveMessageIdentifierLabel = labelText.getResources().getString(viewModelIsWhichCase ? R.string.contact_info_email_label : R.string.contact_info_phone_label);
                    // For example, ContactChannel.EMAIL gives an e-mail text input capped at 100
                    // characters, while a phone channel, a null channel or a null view model falls
                    // through to a phone input capped at 14.
                    viewModelErrorResolveMessageIdentifierMaxLength = viewModelIsWhichCase ? 100 : 14;
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    ObservableInt viewModelErrorMessageField = null;
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessageField = viewModel.getErrorMessageRes();
                    }
                    // Re-registering slot 0 on every read keeps the listener on whichever
                    // ObservableInt the view model currently returns, so swapping view models also
                    // moves the observation.
                    updateRegistration(0, viewModelErrorMessageField);
                    if (viewModelErrorMessageField != null) {
                        viewModelErrorMessage = viewModelErrorMessageField.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    ObservableField<String> viewModelIdentifierField = null;
                    if (viewModel != null) {
                        // read viewModel.identifier
                        viewModelIdentifierField = viewModel.getIdentifier();
                    }
                    // Slot 1 follows the identifier field the same way; a null view model or field
                    // leaves the text null.
                    updateRegistration(1, viewModelIdentifierField);
                    if (viewModelIdentifierField != null) {
                        viewModelIdentifier = viewModelIdentifierField.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    ObservableBoolean viewModelCanSubmitField = null;
                    if (viewModel != null) {
                        // read viewModel.canSubmit
                        viewModelCanSubmitField = viewModel.getSubmitEnabled();
                    }
                    // Slot 2 does the same for the submit flag, which stays false when there is no
                    // view model.
                    updateRegistration(2, viewModelCanSubmitField);
                    if (viewModelCanSubmitField != null) {
                        viewModelCanSubmit = viewModelCanSubmitField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // The button tracks the submit flag whenever that flag or the view model changes.
            this.submitButton.setEnabled(viewModelCanSubmit);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.inputField, viewModelIdentifierEndIcon);
            TextViewBindingAdapter.setMaxLength(this.inputField, viewModelErrorResolveMessageIdentifierMaxLength);
            this.inputLayout.setHint(viewModelIdentifierHint);
            TextViewBindingAdapter.setText(this.labelText, viewModelErrorResolveMessageIdentifierLabel);
            TextViewBindingAdapter.setText(this.helperText, viewModelErrorResolveMessageHelperText);
            // The input type is applied only when the build SDK is at least 3.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {

                this.inputField.setInputType(viewModelIdentifierInputType);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writing the identifier fires the text watcher, whose inverse listener writes the
            // same value back; TextViewBindingAdapter.setText leaves matching text alone, which
            // stops this round trip from repeating.
            TextViewBindingAdapter.setText(this.inputField, viewModelIdentifier);
        }
        // Only invalidateAll sets 0x10, so this setup runs on the first pass and after any later
        // full invalidation, not on ordinary field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            DataBindingAdapters.requestFocus(this.inputField, true);
            this.inputField.setOnEditorActionListener(mCallback2);
            // The inverse listener is the watcher's only active hook, and it carries typed text
            // back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputfieldandroidTextAttrChanged);
            this.backButton.setOnClickListener(mCallback1);
            DataBindingAdapters.setStatusBarMarginTop(this.backButton, true);
            DataBindingAdapters.layoutFullscreen(this.mboundView0, true);
            DataBindingAdapters.setBottomPaddingToMatchInset(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The error value is the int from getErrorMessageRes, passed unchanged to the adapter
            // whenever the error field or view model changes.
            DataBindingAdapters.setError(this.inputLayout, viewModelErrorMessage);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnEditorAction(int callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        EnterContactInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // submit only while the entered value is acceptable
            if (viewModel.getSubmitEnabled().get()) {
                viewModel.validateAndSubmit();
            }
        }
        // Returning true whenever a view model is bound consumes the action even when nothing was
        // submitted; with no view model it returns false and the field's default editor handling
        // goes ahead.
        return viewModelJavaLangObjectNull;
    }
    /**
     * Back button handler. requestReset is declared on BaseFenbenixViewModel, so the base type is
     * enough here.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        BaseFenbenixViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, a back button click is ignored.
        if (viewModelJavaLangObjectNull) {



            // viewModel.requestReset()
            viewModel.requestReset();
        }
    }
    // Inverse Binding Event Handlers
    public final InverseBindingListener inputfieldandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in the field. The new text reaches identifier only when both
        // the view model and its identifier field exist; otherwise it is dropped. A set that
        // changes the value notifies slot 1, which flags 0x2 and rebinds.
        @Override
        public final void onChange() {
            // Inverse of viewModel.identifier.get()
            //         is viewModel.identifier.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            // viewModel
            EnterContactInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.identifier.set((callbackArg_0))
            java.lang.String viewModelIdentifierCallbackArg_0 = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.identifier != null
                boolean viewModelIdentifierJavaLangObjectNull = false;
                // viewModel.identifier
                ObservableField<java.lang.String> viewModelIdentifier = null;

                viewModelIdentifierCallbackArg_0 = callbackArg0;
                // viewModel.identifier
                viewModelIdentifier = viewModel.getIdentifier();
                // viewModel.identifier != null
                viewModelIdentifierJavaLangObjectNull = (viewModelIdentifier) != (null);
                if (viewModelIdentifierJavaLangObjectNull) {




                    viewModelIdentifier.set(viewModelIdentifierCallbackArg_0);
                }
            }
        }
    };
    // dirty flags: 0x1 errorMessage, 0x2 identifier, 0x4 canSubmit, 0x8 viewModel, 0x10 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
