/*
 * Keeps the add-gift-card screen's views in step with an AddGiftCardViewModel in both directions.
 * Observables in the view model are registered into numbered slots. When one reports a change,
 * onFieldChange sets a bit in mDirtyFlags and a rebind is requested. executeBindings then reads
 * only the values whose bits are set and pushes them into the views. In the other direction, four
 * inverse listeners copy number and PIN text and focus back into the view model, three callback
 * listeners route editor actions and the help click into it, and an included progress-bar binding
 * shares the view model and lifecycle owner and is executed at the end of each pass.
 */
package com.fenbenix.chevron.databinding;

import android.graphics.drawable.Drawable;
import android.text.method.PasswordTransformationMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fenbenix.chevron.feature.gift.AddGiftCardViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.chevron.generated.callback.OnEditorActionListener;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.core.databinding.VCommonProgressBarBinding;
import com.fenbenix.utils.binding.DataBindingAdapters;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Acts as its own listener for both callback kinds; each listener instance carries an integer id
 * that comes back to _internalCallbackOnClick or _internalCallbackOnEditorAction, and that id is
 * what those methods receive.
 */
public class ActGiftCardAddBindingImpl extends ActGiftCardAddBinding implements OnClickListener.Listener, OnEditorActionListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nineteen binding slots; slot 0 is the root layout, which includes one other layout whose
        // binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
                new String[] {"v_common_progress_bar"},
                new int[] {12},
                new int[] {2131493161});
        // Views found by id rather than by binding tag are placed in slots 13 through 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297144, 13);
        sViewsWithIds.put(2131297364, 14);
        sViewsWithIds.put(2131297387, 15);
        sViewsWithIds.put(2131297261, 16);
        sViewsWithIds.put(2131297286, 17);
        sViewsWithIds.put(2131297258, 18);
    }
    // views
    public final VCommonProgressBarBinding mboundView12;
    // listeners
    public final OnClickListener mCallback1;
    public final OnEditorActionListener mCallback2;
    public final OnEditorActionListener mCallback3;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActGiftCardAddBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root's view tree once and fills the 19-slot array from binding
        // tags, the include table and the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActGiftCardAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match the tables above; for example addButton comes from slot 11,
        // numberInput from slot 2 and the scroll view from slot 13.
        super(bindingComponent, root
            , (Button) bindings[11]
            , (EditText) bindings[2]
            , (EditText) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ScrollView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (View) bindings[4]
        );
        // Clears the binding tags that mapBindings matched, so the views carry no binding tags
        // once setup is done.
        this.addButton.setTag(null);
        this.numberInput.setTag(null);
        this.pinInput.setTag(null);
        this.pinHintImage.setTag(null);
        this.helpButton.setTag(null);
        this.cardBackImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView12 = (VCommonProgressBarBinding) bindings[12];
        // Registers the included progress-bar binding as a child of this one.
        setContainedBinding(this.mboundView12);
        this.numberValidText.setTag(null);
        this.pinLabel.setTag(null);
        this.pinHintText.setTag(null);
        this.errorText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnEditorActionListener(this, 2);
        mCallback3 = new OnEditorActionListener(this, 3);
        // Marks a full refresh so the first executeBindings pass sets every view and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x200 alone is enough because every mask tested in
                // executeBindings, apart from the derived 0x2000, contains it.
                mDirtyFlags = 0x200L;
        }
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the included one still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (14 == variableId) {
            setViewModel((AddGiftCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(AddGiftCardViewModel ViewModel) {
        // Slot 5 watches the view model object itself, so a whole-object notification from it
        // marks 0x20 through onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every per-field mask, so a new view model causes all its observables
            // to be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under with updateRegistration; the
        // casts below rely on each slot holding the type registered for it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPinFocused((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPinText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNumberText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelNumberValid((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelHasError((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((AddGiftCardViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelNumberFocused((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelShowError((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsLoading((MutableStateFlow<Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelPinFocused(ObservableBoolean ViewModelPinFocused, int fieldId) {
        // Only a whole-object notification (field id 0) sets the bit; other property ids return
        // false, meaning no rebind is needed. The handlers below follow the same rule for their
        // own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinText(ObservableField<String> ViewModelPinText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberText(ObservableField<String> ViewModelNumberText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberValid(ObservableBoolean ViewModelNumberValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasError(ObservableBoolean ViewModelHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AddGiftCardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberFocused(ObservableBoolean ViewModelNumberFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowError(ObservableBoolean ViewModelShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableStateFlow<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddGiftCardViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or one of its observables
        // is null: false for flags and null for text.
        boolean viewModelPinFocused = false;
        String viewModelPinText = null;
        String viewModelNumberText = null;
        boolean viewModelNumberValid = false;
        Drawable numberInputBackground = null;
        boolean viewModelHasError = false;
        boolean viewModelNumberFocused = false;
        boolean viewModelShowError = false;
        MutableStateFlow<Boolean> viewModelIsLoadingFlow = null;
        Boolean viewModelIsLoading = null;
        boolean notLoading = false;
        boolean inputsEnabled = false;
        // 0x3ff covers all ten source bits; the derived bits are not set yet at this point.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Example: a pinFocused change alone gives 0x1, which passes this 0x221 test but fails
            // 0x228, so the PIN-related views update while the number background is left alone.
            if ((dirtyFlags & 0x221L) != 0) {
                ObservableBoolean pinFocused = viewModel != null ? viewModel.pinFocused : null;
                // Registering on each read keeps slot 0 attached to whichever observable the
                // current view model holds.
                updateRegistration(0, pinFocused);
                if (pinFocused != null) {
                    viewModelPinFocused = pinFocused.get();
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {
                ObservableField<String> pinText = viewModel != null ? viewModel.pinText : null;
                updateRegistration(1, pinText);
                if (pinText != null) {
                    viewModelPinText = pinText.get();
                }
            }
            if ((dirtyFlags & 0x224L) != 0) {
                ObservableField<String> numberText = viewModel != null ? viewModel.numberText : null;
                updateRegistration(2, numberText);
                if (numberText != null) {
                    viewModelNumberText = numberText.get();
                }
            }
            long numberValidFlags = dirtyFlags & 0x228L;
            if (numberValidFlags != 0) {
                ObservableBoolean numberValid = viewModel != null ? viewModel.numberValid : null;
                updateRegistration(3, numberValid);
                if (numberValid != null) {
                    viewModelNumberValid = numberValid.get();
                }
                if (numberValidFlags != 0) {
                    if (viewModelNumberValid) {
                            // Records the chosen branch in the local copy only: 0x800 when the
                            // number is valid, 0x400 when it is not.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Picks one of two drawables by validity; the lookup runs whenever any 0x228 bit
                // is set, even if validity itself did not change.
                numberInputBackground = AppCompatResources.getDrawable(numberInput.getContext(), viewModelNumberValid ? 2131230996 : 2131230999);
            }
            // 0x330 includes the loading and view-model bits because the add button's enabled
            // state depends on both hasError and isLoading.
            long hasErrorFlags = dirtyFlags & 0x330L;
            if (hasErrorFlags != 0) {
                ObservableBoolean hasError = viewModel != null ? viewModel.hasError : null;
                updateRegistration(4, hasError);
                if (hasError != null) {
                    viewModelHasError = hasError.get();
                }
                if (hasErrorFlags != 0) {
                    if (viewModelHasError) {
                            // 0x2000 (hasError true) triggers the extra loading read below, which
                            // only that branch of the button expression uses.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x260L) != 0) {
                ObservableBoolean numberFocused = viewModel != null ? viewModel.numberFocused : null;
                updateRegistration(6, numberFocused);
                if (numberFocused != null) {
                    viewModelNumberFocused = numberFocused.get();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                ObservableBoolean showError = viewModel != null ? viewModel.showError : null;
                updateRegistration(7, showError);
                if (showError != null) {
                    viewModelShowError = showError.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                viewModelIsLoadingFlow = viewModel != null ? viewModel.isLoading : null;
                // Slot 8 holds a StateFlow registration rather than an Observable; its updates
                // reach onChangeViewModelIsLoading and set 0x100.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelIsLoadingFlow);
                if (viewModelIsLoadingFlow != null) {
                    viewModelIsLoading = viewModelIsLoadingFlow.getValue();
                }
                // safeUnbox turns a null Boolean into false, so with no view model or no flow
                // value both notLoading and inputsEnabled end up true.
                notLoading = !ViewDataBinding.safeUnbox(viewModelIsLoading);
                inputsEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(notLoading));
            }
        }
        // the loading state is only needed for the button while hasError is set
        if ((dirtyFlags & 0x2000L) != 0) {
            // If the 0x320 block did not run, viewModelIsLoadingFlow is still null here and is
            // fetched again. With a null flow the fallback is viewModelIsLoading, which is then
            // null and unboxes to false.
            if (viewModel != null) {
                viewModelIsLoadingFlow = viewModel.isLoading;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelIsLoadingFlow);
            notLoading = !ViewDataBinding.safeUnbox(viewModelIsLoadingFlow != null ? viewModelIsLoadingFlow.getValue() : viewModelIsLoading);
        }
        if ((dirtyFlags & 0x330L) != 0) {
            // Trace: hasError true and isLoading false gives enabled; hasError true and isLoading
            // true gives disabled; hasError false gives disabled whatever the loading state.
            this.addButton.setEnabled(viewModelHasError ? notLoading : false);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            // The background and the visibility of the valid-number text share the 0x228 bits, so
            // they always change together.
            ViewBindingAdapter.setBackground(this.numberInput, numberInputBackground);
            DataBindingAdapters.setVisibilityLegacy(this.numberValidText, viewModelNumberValid);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Both inputs follow the same value: disabled while isLoading is true, enabled when it
            // is false or null.
            this.numberInput.setEnabled(inputsEnabled);
            this.pinInput.setEnabled(inputsEnabled);
        }
        // One-time setup, run only on a full refresh: length caps of 19 and 4 characters, the
        // inverse listeners, the editor-action callbacks, PIN masking and the help click. Swapping
        // the view model does not need it again, because the listeners read mViewModel when they
        // fire.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.numberInput, 19);
            DataBindingAdapters.setFocusListener(this.numberInput, numberFocusListener);
            this.numberInput.setOnEditorActionListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.numberInput, null, null, null, numberTextListener);
            TextViewBindingAdapter.setMaxLength(this.pinInput, 4);
            DataBindingAdapters.setFocusListener(this.pinInput, pinFocusListener);
            DataBindingAdapters.setTransformationMethod(this.pinInput, PasswordTransformationMethod.getInstance());
            this.pinInput.setOnEditorActionListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.pinInput, null, null, null, pinTextListener);
            this.helpButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            TextViewBindingAdapter.setText(this.numberInput, viewModelNumberText);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            DataBindingAdapters.focus(this.numberInput, viewModelNumberFocused);
            DataBindingAdapters.requestFocus(this.numberInput, viewModelNumberFocused);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            TextViewBindingAdapter.setText(this.pinInput, viewModelPinText);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            DataBindingAdapters.focus(this.pinInput, viewModelPinFocused);
            DataBindingAdapters.requestFocus(this.pinInput, viewModelPinFocused);
            // The five hint views all follow pinFocused, and so does the PIN field's focus above.
            DataBindingAdapters.setVisibilityLegacy(this.pinHintImage, viewModelPinFocused);
            DataBindingAdapters.setVisibilityLegacy(this.cardBackImage, viewModelPinFocused);
            DataBindingAdapters.setVisibilityLegacy(this.pinLabel, viewModelPinFocused);
            DataBindingAdapters.setVisibilityLegacy(this.pinHintText, viewModelPinFocused);
            DataBindingAdapters.setVisibilityLegacy(this.divider, viewModelPinFocused);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // Runs on a view-model swap or a full refresh so the progress bar binds to the same
            // view model.
            mboundView12.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            DataBindingAdapters.setVisibilityLegacy(this.errorText, viewModelShowError);
        }
        // Runs the included binding's pending work after this one's on every pass, whether or not
        // any bit was set here.
        ViewDataBinding.executeBindingsOn(mboundView12);
    }
    // Inverse binding event handlers
    public final InverseBindingListener numberTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.numberText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(numberInput);
            // Reads mViewModel when called, so this listener, set only on a full refresh, keeps
            // working after setViewModel; with no view model or no field the typed text is
            // dropped.
            AddGiftCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelNumberText = viewModel.numberText;
                if (viewModelNumberText != null) {
                    // Setting the field notifies slot 2, which marks 0x4 and schedules a pass that
                    // writes the text back to numberInput.
                    viewModelNumberText.set(callbackArg_0);
                }
            }
        }
    };
    public final InverseBindingListener numberFocusListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.numberFocused
            boolean callbackArg_0 = DataBindingAdapters.hasFocus(numberInput);
            // The field's focus state is copied into numberFocused, which marks 0x40 and reapplies
            // focus on the next pass.
            AddGiftCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelNumberFocused = viewModel.numberFocused;
                if (viewModelNumberFocused != null) {
                    viewModelNumberFocused.set(callbackArg_0);
                }
            }
        }
    };
    public final InverseBindingListener pinTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.pinText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(pinInput);
            // Same pattern as the number text: the PIN text goes into pinText, and that notifies
            // slot 1 and marks 0x2.
            AddGiftCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPinText = viewModel.pinText;
                if (viewModelPinText != null) {
                    viewModelPinText.set(callbackArg_0);
                }
            }
        }
    };
    public final InverseBindingListener pinFocusListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.pinFocused
            boolean callbackArg_0 = DataBindingAdapters.hasFocus(pinInput);
            // Focus of the PIN field goes into pinFocused, which marks 0x1 and so also drives the
            // hint views' visibility.
            AddGiftCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelPinFocused = viewModel.pinFocused;
                if (viewModelPinFocused != null) {
                    viewModelPinFocused.set(callbackArg_0);
                }
            }
        }
    };
    // callback impls
    @Override
    public final boolean _internalCallbackOnEditorAction(int callbackArg_0) {
        // The argument is the listener id, not the IME action, so ids 2 and 3 (number and PIN
        // fields) behave the same whatever key was pressed.
        switch (callbackArg_0) {
            case 2:
            case 3:
                AddGiftCardViewModel viewModel = mViewModel;
                // With no view model the action is left unhandled by returning false.
                if (viewModel == null) {
                    return false;
                }
                // The error is cleared only when hasError is set, but the action is reported as
                // handled either way.
                if (viewModel.hasError.get()) {
                    viewModel.clearError(null);
                }
                return true;
            default:
                return false;
        }
    }
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0) {
        // The id is not checked; only mCallback1, attached to helpButton, reaches this method.
        BaseFenbenixViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onHelpClick();
        }
    }
}
