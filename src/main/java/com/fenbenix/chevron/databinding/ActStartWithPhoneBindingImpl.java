/*
 * Binds a phone-entry screen's views to a StartWithPhoneViewModel and routes its input and clicks
 * back to that model. The constructor pulls the views out of an index array built by mapBindings,
 * then calls invalidateAll so the first pass does one-time setup. setViewModel and onFieldChange
 * only set bits in mDirtyFlags under the lock and ask for a rebind. executeBindings then reads and
 * clears those bits and updates only the views whose bits are set. Edits to the phone field flow
 * back to the model through textInverseBindingListener, and the back button and keyboard action go
 * to onClick and onEditorAction. The included progress-bar binding is invalidated, given the
 * lifecycle owner and rebound together with this one.
 */
package com.fenbenix.chevron.databinding;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenbenix.chevron.feature.register.StartWithPhoneViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.chevron.generated.callback.OnEditorActionListener;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.core.databinding.VCommonProgressBarBinding;
import com.fenbenix.utils.binding.DataBindingAdapters;
import com.fenbenix.utils.binding.StringFormatter;

import kotlinx.coroutines.flow.MutableStateFlow;

public class ActStartWithPhoneBindingImpl extends ActStartWithPhoneBinding implements OnClickListener.Listener, OnEditorActionListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 9 binding slots. Slot 6 is filled by the included progress-bar layout inside
        // the root view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"v_common_progress_bar"},
            new int[] {6},
            new int[] {com.fenbenix.chevron.R.layout.v_common_progress_bar});
        // Views that have an id but no expressions: the logo and title get slots 7 and 8 but are
        // not kept as fields here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenbenix.chevron.R.id.logo_image, 7);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.title_text, 8);
    }
    // views
    @Nullable
    public final VCommonProgressBarBinding mboundView6;
    @NonNull
    public final TextInputLayout mboundView2;
    @NonNull
    public final TextInputEditText mboundView3;
    // listeners
    public final OnEditorActionListener mCallback2;
    public final OnClickListener mCallback1;

    public ActStartWithPhoneBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree into a 9-entry array using the slot numbers above, and
        // the private constructor casts each entry by index.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActStartWithPhoneBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root
            , (Button) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , bindingComponent
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // views' tags are free again.
        this.continueButton.setTag(null);
        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView6 = (VCommonProgressBarBinding) bindings[6];
        // Registering the included binding makes its pending state and rebinding part of this
        // binding's own.
        setContainedBinding(this.mboundView6);
        this.mboundView2 = (TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.legalText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnEditorActionListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is assigned here. Every mask tested in executeBindings (0x50,
                // 0x51, 0x52, 0x54, 0x70, 0x78) includes 0x40, so this one bit refreshes every
                // view and also runs the one-time setup.
                mDirtyFlags = 0x40L;
        }
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending if its own bits are set or if the included
            // progress-bar binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false and changes nothing.
        if (8 == variableId) {
            setViewModel((StartWithPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable StartWithPhoneViewModel ViewModel) {
        // Slot 4 observes the view model object itself, and a change reported on it with fieldId 0
        // sets bit 0x10.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every field mask, so a new view model makes the next pass
            // re-read every field and re-register every observer.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(
        int localFieldId, 
        @Nullable Object object, 
        int fieldId
    ) {
        // localFieldId is the slot given to updateRegistration or updateStateFlowRegistration.
        // Only fieldId 0, which means the whole observable changed, sets a bit. Any other field id
        // returns false and leaves no work.
        switch (localFieldId) {
            case 0 :
                // viewModel.phone
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // viewModel.errorMessage
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // viewModel.continueEnabled
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                // viewModel.isPhoneValid
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                // viewModel
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                // viewModel.loadingFlow
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StartWithPhoneViewModel viewModel = this.mViewModel;
        String legalMessage;
        String viewModelPhoneGet;
        StringFormatter viewModelErrorMessageGet;
        boolean viewModelContinueEnabledGet;
        boolean viewModelIsPhoneValidGet;
        MutableStateFlow<Boolean> viewModelLoadingFlow;
        Boolean viewModelLoadingFlowValue;
        boolean notLoading;
        boolean inputEnabled;

        // 0x7f covers bits 0 to 6. If none of them is set, every value below keeps its default.
        if ((dirtyFlags & 0x7fL) != 0) {
                // The legal prefix and link text are plain getters, not observed, so the legal
                // text is rebuilt only when the view model is replaced (0x10) or everything is
                // invalidated (0x40).
                if ((dirtyFlags & 0x50L) != 0) {
                        String viewModelLegalPrefix = null;
                        String viewModelLegalLinkText = null;
                        if(viewModel != null) {
                            viewModelLegalPrefix = viewModel.getLegalPrefix();
                            viewModelLegalLinkText = viewModel.getLegalLinkText();
                        }
                        legalMessage = legalText.getResources().getString(com.fenbenix.chevron.R.string.legal_checkbox_message_custom_tab, viewModelLegalLinkText, viewModelLegalPrefix, "ExampleBrand");
                } else {
                        legalMessage = null;
                }
                if ((dirtyFlags & 0x51L) != 0) {
                        ObservableField<String> viewModelPhone = null;
                        if(viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhone();
                        }
                        // Registering slot 0 again on each pass switches the observer to whatever
                        // phone field the current view model returns. A null model passes null.
                        updateRegistration(0, viewModelPhone);

                        if (viewModelPhone != null) {
                            // read viewModel.phone.get()
                            viewModelPhoneGet = viewModelPhone.get();
                        } else {
                            viewModelPhoneGet = null;
                        }
                } else {
                        viewModelPhoneGet = null;
                }
                // Example: errorMessage changes, onFieldChange sets 0x2, and the mask 0x52 =
                // 0x2|0x10|0x40 matches, so only the error text is refreshed.
                if ((dirtyFlags & 0x52L) != 0) {
                        ObservableField<StringFormatter> viewModelErrorMessage = null;
                        if(viewModel != null) {
                            // read viewModel.errorMessage
                            viewModelErrorMessage = viewModel.getErrorMessage();
                        }
                        updateRegistration(1, viewModelErrorMessage);

                        if (viewModelErrorMessage != null) {
                            // read viewModel.errorMessage.get()
                            viewModelErrorMessageGet = viewModelErrorMessage.get();
                        } else {
                            viewModelErrorMessageGet = null;
                        }
                } else {
                        viewModelErrorMessageGet = null;
                }
                if ((dirtyFlags & 0x54L) != 0) {
                        ObservableBoolean viewModelContinueEnabled = null;
                        if(viewModel != null) {
                            // read viewModel.continueEnabled
                            viewModelContinueEnabled = viewModel.getContinueEnabled();
                        }
                        updateRegistration(2, viewModelContinueEnabled);

                        if (viewModelContinueEnabled != null) {
                            // read viewModel.continueEnabled.get()
                            viewModelContinueEnabledGet = viewModelContinueEnabled.get();
                        } else {
                            viewModelContinueEnabledGet = false;
                        }
                } else {
                        viewModelContinueEnabledGet = false;
                }
                if ((dirtyFlags & 0x78L) != 0) {
                        ObservableBoolean viewModelIsPhoneValid = null;
                        if(viewModel != null) {
                            // read viewModel.isPhoneValid
                            viewModelIsPhoneValid = viewModel.isPhoneValid();
                        }
                        updateRegistration(3, viewModelIsPhoneValid);

                        if (viewModelIsPhoneValid != null) {
                            // read viewModel.isPhoneValid().get()
                            viewModelIsPhoneValidGet = viewModelIsPhoneValid.get();
                        } else {
                            viewModelIsPhoneValidGet = false;
                        }
                        // the loading state is only needed while the number is valid
                        dirtyFlags |= viewModelIsPhoneValidGet ? 0x100L : 0x80L;
                } else {
                        viewModelIsPhoneValidGet = false;
                }
                // 0x70 covers loadingFlow (0x20), the view model (0x10) and the full refresh
                // (0x40).
                if ((dirtyFlags & 0x70L) != 0) {
                        viewModelLoadingFlow = null;
                        if(viewModel != null) {
                            // read viewModel.loadingFlow
                            viewModelLoadingFlow = viewModel.getLoadingFlow();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelLoadingFlow);

                        if (viewModelLoadingFlow != null) {
                            // read viewModel.loadingFlow.getValue()
                            viewModelLoadingFlowValue = viewModelLoadingFlow.getValue();
                        } else {
                            viewModelLoadingFlowValue = null;
                        }
                        // safeUnbox turns null into false, so a missing flow or a null value
                        // counts as not loading, which leaves input enabled.
                        notLoading = !ViewDataBinding.safeUnbox(viewModelLoadingFlowValue);
                        inputEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(notLoading));
                } else {
                        viewModelLoadingFlow = null;
                        viewModelLoadingFlowValue = null;
                        notLoading = false;
                        inputEnabled = false;
                }
        } else {
                legalMessage = null;
                viewModelIsPhoneValidGet = false;
                viewModelPhoneGet = null;
                viewModelErrorMessageGet = null;
                viewModelContinueEnabledGet = false;
                viewModelLoadingFlow = null;
                viewModelLoadingFlowValue = null;
                notLoading = false;
                inputEnabled = false;
        }

        // This re-reads the loading state when only validity changed. Example: isPhoneValid
        // becomes true, giving bits 0x8 and then 0x100. The 0x70 block is skipped, so notLoading
        // starts as false, but here it is read from the model's flow and becomes true while
        // nothing is loading, so the button is enabled.
        if ((dirtyFlags & 0x100L) != 0) {
                if(viewModel != null) {
                    viewModelLoadingFlow = viewModel.getLoadingFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelLoadingFlow);
                notLoading = !ViewDataBinding.safeUnbox(viewModelLoadingFlow != null ? viewModelLoadingFlow.getValue() : viewModelLoadingFlowValue);
        }
        // enabled only for a valid number while nothing is loading
        boolean continueButtonEnabled = (dirtyFlags & 0x78L) != 0 ? (viewModelIsPhoneValidGet ? notLoading : false) : false;

        // The button is touched only when validity, loading, the model or the full refresh bit
        // changed.
        if ((dirtyFlags & 0x78L) != 0) {
            this.continueButton.setEnabled(continueButtonEnabled);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // One-time setup under 0x40: the back click and keyboard-action listeners, a
            // 14-character limit, the watcher for text changes, and a link movement method so
            // links in the legal text respond to taps.
            this.backButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setMaxLength(this.mboundView3, 14);
            this.mboundView3.setOnEditorActionListener(mCallback2);
            // The watcher only calls textInverseBindingListener. Each edit is written into phone,
            // which fires slot 0 and a rebind, and setText below leaves the field alone when its
            // text is unchanged, so the two do not loop.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textInverseBindingListener);
            this.legalText.setMovementMethod(LinkMovementMethod.getInstance());
            DataBindingAdapters.setCustomTabTransformationMethod(this.legalText, false, false);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView6.setViewModel(viewModel);
            DataBindingAdapters.setTextHtml(this.legalText, legalMessage, false, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The input layout and its edit text are disabled together while loading.
            this.mboundView2.setEnabled(inputEnabled);
            this.mboundView3.setEnabled(inputEnabled);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            DataBindingAdapters.setErrorTextFormatter(this.mboundView2, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            DataBindingAdapters.requestFocus(this.mboundView3, viewModelContinueEnabledGet);
        }
        ViewDataBinding.executeBindingsOn(mboundView6);
    }
    // callback impls
    @Override
    public final boolean onEditorAction(int sourceId) {
        // localize variables for thread safety
        StartWithPhoneViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // The result is true whenever a view model exists, even when the number is invalid and no
        // OTP is requested. It is false only when there is no view model.
        if (viewModelJavaLangObjectNull) {
            if (viewModel.isPhoneValid().get()) {
                viewModel.requestOtp();
            }
        }
        return viewModelJavaLangObjectNull;
    }
    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        BaseFenbenixViewModel viewModel = this.mViewModel;
        // The back button calls requestReset on the current view model. With no model set, the
        // click does nothing.
        if (viewModel != null) {
            viewModel.requestReset();
        }
    }
    /**
     * The listener reads the edit text's current string and stores it in viewModel.phone. The edit
     * is dropped if either the view model or its phone field is null.
     */
    public final InverseBindingListener textInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            StartWithPhoneViewModel viewModel = ActStartWithPhoneBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.set(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): viewModel.continueEnabled
        flag 3 (0x8L): viewModel.isPhoneValid
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.loadingFlow
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isPhoneValid().get() is false
        flag 8 (0x100L): viewModel.isPhoneValid().get() is true
    flag mapping end*/
}
