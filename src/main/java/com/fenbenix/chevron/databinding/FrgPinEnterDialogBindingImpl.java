/*
 * Binds the PIN entry dialog layout to a PinAuthViewModel: a pin field, an icon, a title, a footer
 * that shows errors, and an included progress-bar layout that shares the same view model. Each
 * observable the view model exposes is registered in a numbered slot. A change to one sets a bit
 * in mDirtyFlags and requests a rebind, and executeBindings later reads and clears those bits and
 * updates only the views tied to them. Typed text flows back into pinCode through an inverse
 * listener. The keyboard's editor action checks the pin length before calling the view model, and
 * an icon click asks it to reset.
 */
package com.fenbenix.chevron.databinding;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fenbenix.chevron.feature.custom.PinEditText;
import com.fenbenix.chevron.feature.security.auth.PinAuthViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.chevron.generated.callback.OnEditorActionListener;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.core.databinding.VCommonProgressBarBinding;
import com.fenbenix.utils.binding.DataBindingAdapters;
import com.fenbenix.utils.binding.StringFormatter;

import kotlin.collections.ArraysKt;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Implements both listener interfaces so the two callback objects made in the constructor can
 * route clicks (source 1) and editor actions (source 2) back to the _internalCallback methods at
 * the end of the class.
 */
public class FrgPinEnterDialogBindingImpl extends FrgPinEnterDialogBinding implements OnClickListener.Listener, OnEditorActionListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots; slot 0, the root, includes v_common_progress_bar, whose binding is
        // stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"v_common_progress_bar"},
            new int[] {5},
            new int[] {com.fenbenix.chevron.R.layout.v_common_progress_bar});
        // Maps view ids to slots 6 to 9; of these only slot 9 is handed to the superclass
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297001, 6);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.action_text, 7);
        sViewsWithIds.put(2131297114, 8);
        sViewsWithIds.put(2131297159, 9);
    }
    // Writes the text typed into the pin field back to viewModel.pinCode
    public final InverseBindingListener pinEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // When the view model or its pinCode field is null, the typed text is read but not
            // stored anywhere.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(pinInput);
            PinAuthViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelPinCode = viewModel.getPinCode();
                if (viewModelPinCode != null) {
                    viewModelPinCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 pinCode, 0x2 errorMessage, 0x4 titleResId, 0x8 the view model
     * itself, 0x10 isBusy, 0x20 a full rebind that also installs listeners. The field starts with
     * all bits set and is replaced by 0x20 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Binding of the included progress-bar layout; it gets the same view model, lifecycle owner
     * and invalidation as this binding.
     */
    public final VCommonProgressBarBinding mboundView0;
    public final OnClickListener mCallback1;
    public final OnEditorActionListener mCallback2;

    public FrgPinEnterDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FrgPinEnterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (PinEditText) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            );
        this.iconImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView0 = (VCommonProgressBarBinding) bindings[5];
        // Registers the included binding as a child so its pass runs as part of this one.
        setContainedBinding(this.mboundView0);
        this.pinInput.setTag(null);
        this.footerText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnEditorActionListener(this, 2);
        // Schedules the first pass with only 0x20 set, so listeners are attached and every value
        // is read.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x20 alone passes every mask test in
                // executeBindings, because each mask includes 0x20.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included layout too, so a full rebind also refreshes the progress bar.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one has unapplied changes.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 8 is the viewModel variable id; any other id returns false and changes nothing.
        if (8 == variableId) {
            setViewModel((PinAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(PinAuthViewModel ViewModel) {
        // Moves slot 3 to the new view model, so a change to the object itself sets bit 0x8 and
        // the previous view model no longer marks this binding dirty.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 pinCode, 1 errorMessage, 2
        // titleResId, 3 the view model, 4 isBusy. Returning true makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPinCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessage((ObservableField<StringFormatter>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleResId((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModel((PinAuthViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelIsBusy((MutableStateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 marks the slot dirty; any other id returns false and leaves the flags
     * untouched. The four handlers below follow the same rule.
     */
    private boolean onChangeViewModelPinCode(ObservableField<String> ViewModelPinCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(ObservableField<StringFormatter> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleResId(ObservableInt ViewModelTitleResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 forces every value to be re-read, since each of the masks 0x29, 0x2a, 0x2c and 0x38
     * contains it.
     */
    private boolean onChangeViewModel(PinAuthViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 only affects whether the pin field is enabled.
     */
    private boolean onChangeViewModelIsBusy(MutableStateFlow<Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PinAuthViewModel viewModel = mViewModel;
        // viewModel.pinCode.getValue()
        String viewModelPinCodeGetValue;
        // viewModel.errorMessage.getValue()
        StringFormatter viewModelErrorMessage;
        // viewModel.titleResId.get()
        int viewModelTitleResIdGetValue;
        // !viewModel.isBusy.getValue()
        boolean pinEditTextEnabled;
        // StringFormatter.isEmpty(viewModel.errorMessage.getValue()) ? View.GONE : View.VISIBLE
        int errorTextVisibility;
        // !StringFormatter.isEmpty(viewModel.errorMessage.getValue())
        boolean pinEditTextShowError;

        // 0x3f covers every change bit. When none is set, no view here is touched and only the
        // included binding runs.
        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x29 = pinCode 0x1 | view model 0x8 | full rebind 0x20.
                if ((dirtyFlags & 0x29L) != 0) {
                    ObservableField<String> currentViewModelPinCode;
                    if (viewModel != null) {
                        currentViewModelPinCode = viewModel.getPinCode();
                    } else {
                        currentViewModelPinCode = null;
                    }
                    // Re-registering slot 0 follows the view model to its current pinCode field,
                    // or drops the old one when it is null.
                    updateRegistration(0, currentViewModelPinCode);
                    if (currentViewModelPinCode != null) {
                        viewModelPinCodeGetValue = currentViewModelPinCode.get();
                    } else {
                        viewModelPinCodeGetValue = null;
                    }
                } else {
                    // Defaults like this are never applied: each view update is guarded by the
                    // same mask as the read, so it runs only when the value was actually read.
                    viewModelPinCodeGetValue = null;
                }
                // 0x2a = errorMessage 0x2 | view model 0x8 | full rebind 0x20.
                if ((dirtyFlags & 0x2aL) != 0) {
                    ObservableField<StringFormatter> currentViewModelErrorMessage;
                    if (viewModel != null) {
                        currentViewModelErrorMessage = viewModel.getErrorMessage();
                    } else {
                        currentViewModelErrorMessage = null;
                    }
                    updateRegistration(1, currentViewModelErrorMessage);
                    if (currentViewModelErrorMessage != null) {
                        viewModelErrorMessage = currentViewModelErrorMessage.get();
                    } else {
                        viewModelErrorMessage = null;
                    }
                    // A null or empty error hides footerText (GONE) and clears the pin field's
                    // error state. Any other value shows both.
                    boolean errorMessageEmpty = StringFormatter.isEmpty(viewModelErrorMessage);
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(errorMessageEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    errorTextVisibility = errorMessageEmpty ? View.GONE : View.VISIBLE;
                    pinEditTextShowError = !errorMessageEmpty;
                } else {
                    errorTextVisibility = 0;
                    pinEditTextShowError = false;
                    viewModelErrorMessage = null;
                }
                // 0x2c = titleResId 0x4 | view model 0x8 | full rebind 0x20; a null field yields
                // 0.
                if ((dirtyFlags & 0x2cL) != 0) {
                    ObservableInt viewModelTitleResId;
                    if (viewModel != null) {
                        viewModelTitleResId = viewModel.getTitleResId();
                    } else {
                        viewModelTitleResId = null;
                    }
                    updateRegistration(2, viewModelTitleResId);
                    if (viewModelTitleResId != null) {
                        viewModelTitleResIdGetValue = viewModelTitleResId.get();
                    } else {
                        viewModelTitleResIdGetValue = 0;
                    }
                } else {
                    viewModelTitleResIdGetValue = 0;
                }
                // 0x38 = isBusy 0x10 | view model 0x8 | full rebind 0x20.
                if ((dirtyFlags & 0x38L) != 0) {
                    MutableStateFlow<Boolean> viewModelIsBusy;
                    if (viewModel != null) {
                        viewModelIsBusy = viewModel.isBusy;
                    } else {
                        viewModelIsBusy = null;
                    }
                    // Slot 4 observes a StateFlow rather than an Observable, and that observation
                    // is tied to the lifecycle owner given in setLifecycleOwner.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsBusy);
                    // A null flow or value unboxes to false, so the field is enabled: isBusy true
                    // gives enabled false, and with no view model the field is enabled.
                    pinEditTextEnabled = safeUnbox(Boolean.valueOf(!safeUnbox(viewModelIsBusy != null
                            ? viewModelIsBusy.getValue() : null)));
                } else {
                    pinEditTextEnabled = false;
                }
        } else {
            viewModelTitleResIdGetValue = 0;
            pinEditTextEnabled = false;
            errorTextVisibility = 0;
            pinEditTextShowError = false;
            viewModelPinCodeGetValue = null;
            viewModelErrorMessage = null;
        }
        // Runs only on a full rebind, so the click and editor listeners, hidden digits, initial
        // focus, inverse text watcher and footer link handling are set once per invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.iconImage.setOnClickListener(mCallback1);
            this.pinInput.setPetShowDigits(false);
            DataBindingAdapters.requestFocus(this.pinInput, true);
            this.pinInput.setOnEditorActionListener(mCallback2);
            // Only the after-change inverse listener is attached; it is what copies typed text
            // into pinCode.
            TextViewBindingAdapter.setTextWatcher(this.pinInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pinEditTextandroidTextAttrChanged);
            this.footerText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // 0x28: the included progress bar gets the view model on a full rebind or when the
            // view model is replaced.
            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.pinInput.setEnabled(pinEditTextEnabled);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Typing updates pinCode, which sets 0x1 and brings the text back here;
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged.
            TextViewBindingAdapter.setText(this.pinInput, viewModelPinCodeGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.pinInput.setPetShowError(pinEditTextShowError);
            this.footerText.setVisibility(errorTextVisibility);
            DataBindingAdapters.setFormattedTextHtml(this.footerText, viewModelErrorMessage, false, false);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // titleResId is passed as a string resource id.
            this.titleText.setText(viewModelTitleResIdGetValue);
        }
        // Runs the included binding's pending pass after this one, so it sees any view model set
        // above.
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included layout so its lifecycle-aware observations follow
        // this dialog's owner.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // requestReset is reached through the base view model type; with no view model bound the
        // click does nothing.
        BaseFenbenixViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.requestReset();
        }
    }

    // A pin shorter than four digits shows an error instead of being submitted
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId) {
        PinAuthViewModel viewModel = mViewModel;
        boolean handled = false;
        if (viewModel != null) {
            String pinCode = viewModel.getPinCode().get();
            // A null pin counts as empty: "123" has length 3 and shows the error, while "1234" or
            // longer calls onPinCodeChanged.
            if ((pinCode == null ? "" : pinCode).length() < 4) {
                ObservableField viewModelErrorMessage = viewModel.getErrorMessage();
                // No format arguments are needed, so the message is built from an empty argument
                // list.
                String[] formatArgs = new String[0];
                // Setting errorMessage triggers slot 1, so the next pass shows footerText and the
                // pin error state.
                viewModelErrorMessage.set(new StringFormatter(com.fenbenix.chevron.R.string.pin_error_too_short, ArraysKt.asList(formatArgs), false));
            } else {
                viewModel.onPinCodeChanged();
            }
            // Returns true whenever a view model is bound, consuming the action even when the pin
            // is too short; with no view model it returns false and the action is not consumed.
            handled = true;
        }
        return handled;
    }
}
