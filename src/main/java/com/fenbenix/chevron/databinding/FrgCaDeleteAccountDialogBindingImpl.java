/*
 * Binds the delete-account confirmation dialog layout to a CaDeleteAccountConfirmDialogViewModel
 * through the androidx data binding runtime. Change callbacks from the model's observables and its
 * isBusy state flow each set one bit in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views that depend on them. The
 * delete button is enabled only when three things hold: the getDeleting() flag is set, the typed
 * text matches the confirmation string resource ignoring case, and isBusy is false. Typing flows
 * back into getVerificationInput() through confirmTextWatcher, and a click on the content layout
 * flips the getDeleting() flag.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.home.account.help.CaDeleteAccountConfirmDialogViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.utils.binding.DataBindingAdapters;

import kotlinx.coroutines.flow.MutableStateFlow;

public class FrgCaDeleteAccountDialogBindingImpl extends FrgCaDeleteAccountDialogBinding implements OnClickListener.Listener {

    /**
     * Maps the ids of views without binding expressions to slots 7 to 11 of the bindings array,
     * after the tagged slots 0 to 6. mapBindings finds these views by id, and of them only slot 11
     * is handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_left, 7);
        sViewsWithIds.put(R.id.txv_title, 8);
        sViewsWithIds.put(R.id.txv_error, 9);
        sViewsWithIds.put(R.id.txl_target_text, 10);
        sViewsWithIds.put(R.id.txl_target_label, 11);
    }
    // Writes the typed confirmation text back into the view model
    public final InverseBindingListener confirmTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // If the view model or its verification field is null, the write below is skipped, so
            // text typed before setViewModel is not stored.
            String textProductionString = TextViewBindingAdapter.getTextString(confirmInput);
            CaDeleteAccountConfirmDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelVerificationInput = viewModel.getVerificationInput();
                if (viewModelVerificationInput != null) {
                    viewModelVerificationInput.set(textProductionString);
                }
            }
        }
    };
    /**
     * Bit set of what must be rebound: 0x1 getDeleting(), 0x2 getErrorMessageId(), 0x4
     * getVerificationInput(), 0x8 the view model itself, 0x10 isBusy and 0x20 a full rebind. Bits
     * 0x40 to 0x200 are set only on the local copy inside executeBindings. Reads and writes are
     * guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final TextInputEditText confirmInput;
    public final CircularProgressIndicator progressIndicator;
    /**
     * Click listener with source id 1 that forwards to _internalCallbackOnClick; executeBindings
     * attaches it to the content layout.
     */
    public final OnClickListener contentClickListener;

    public FrgCaDeleteAccountDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 12 is the slot count: seven tagged views plus the five entries of sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FrgCaDeleteAccountDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[5]
            , (CheckBox) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextInputLayout) bindings[3]
            , (TextView) bindings[11]
            );
        // Tags are cleared after mapping so the views no longer carry the layout tags used to find
        // them.
        this.deleteButton.setTag(null);
        this.confirmCheckBox.setTag(null);
        this.deleteAccountContentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.confirmInput = (TextInputEditText) bindings[4];
        this.confirmInput.setTag(null);
        this.progressIndicator = (CircularProgressIndicator) bindings[6];
        this.progressIndicator.setTag(null);
        this.txlTargetText.setTag(null);
        setRootTag(root);
        contentClickListener = new OnClickListener(this, 1);
        // Marks the binding fully dirty so the first executeBindings sets every view, including
        // the text watcher that is attached only once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so this single bit makes all
                // of them pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending until executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is recognised, the same id announced by notifyPropertyChanged in
        // setViewModel. Any other id returns false and leaves the binding unchanged.
        if (8 == variableId) {
            setViewModel((CaDeleteAccountConfirmDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(CaDeleteAccountConfirmDialogViewModel ViewModel) {
        // Local field 3 watches the model object itself, so its whole-object changes arrive as
        // case 3 of onFieldChange. The dirty bit and rebind request follow so the new model's
        // values are read.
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
        // Each case matches the local field id given to updateRegistration or
        // updateStateFlowRegistration; an unknown id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCADeleteAccountConfirmButtonEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCaDeleteAccountErrorCode((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelVerificationInput((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModel((CaDeleteAccountConfirmDialogViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCADeleteAccountConfirmButtonEnabled(ObservableBoolean ViewModelCADeleteAccountConfirmButtonEnabled, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the bit; other property ids are
        // ignored. The handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaDeleteAccountErrorCode(ObservableInt ViewModelCaDeleteAccountErrorCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationInput(ObservableField ViewModelVerificationInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CaDeleteAccountConfirmDialogViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableStateFlow ViewModelIsLoading, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. Changes arriving during binding
            // therefore set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingAsBoolean = false;
        String viewModelVerificationInputGetString = null;
        boolean viewModelIsLoadingValueSafeUnbox = false;
        Boolean viewModelIsLoadingValue = null;
        CaDeleteAccountConfirmDialogViewModel viewModel = mViewModel;
        boolean verificationInputMatches = false;
        boolean viewModelIsLoadingBoolean = false;
        boolean deleteButtonEnabled = false;
        boolean viewModelCADeleteAccountConfirmButtonEnabled = false;
        int viewModelCaDeleteAccountErrorCodeGet = 0;
        ObservableBoolean viewModelCADeleteAccountConfirmButtonEnabled1 = null;
        MutableStateFlow viewModelIsLoading = null;
        ObservableInt viewModelCaDeleteAccountErrorCode = null;
        ObservableField viewModelVerificationInput = null;

        // 0x3f covers every input bit, so when none is set no observable is read.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x3d is every input except the error code: the button state depends on the
                // deleting flag, the text, the model and isBusy.
                if ((dirtyFlags & 0x3dL) != 0) {
                        if (viewModel != null) {
                            viewModelCADeleteAccountConfirmButtonEnabled1 = viewModel.getDeleting();
                        }
                        // Registration is refreshed on each read, so swapping the model moves the
                        // listener to the new observable, or drops it when null.
                        updateRegistration(0, viewModelCADeleteAccountConfirmButtonEnabled1);

                        if (viewModelCADeleteAccountConfirmButtonEnabled1 != null) {
                            viewModelCADeleteAccountConfirmButtonEnabled = viewModelCADeleteAccountConfirmButtonEnabled1.get();
                        }
                    // 0x200: the checkbox is checked, so the typed text must be compared below
                    if(viewModelCADeleteAccountConfirmButtonEnabled) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
            }

                // 0x2a means the error code, the model or a full rebind.
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {
                            viewModelCaDeleteAccountErrorCode = viewModel.getErrorMessageId();
                        }
                        updateRegistration(1, viewModelCaDeleteAccountErrorCode);

                        if (viewModelCaDeleteAccountErrorCode != null) {
                            viewModelCaDeleteAccountErrorCodeGet = viewModelCaDeleteAccountErrorCode.get();
                        }
                }

                // 0x2c means the text, the model or a full rebind; the value read here also feeds
                // setText below.
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (viewModel != null) {
                            viewModelVerificationInput = viewModel.getVerificationInput();
                        }
                        updateRegistration(2, viewModelVerificationInput);

                        if (viewModelVerificationInput != null) {
                            viewModelVerificationInputGetString = (String) viewModelVerificationInput.get();
                        }
                }

                // 0x38 means isBusy, the model or a full rebind. A null flow or a null value
                // unboxes to false, so the views are treated as not busy.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            viewModelIsLoading = viewModel.isBusy;
                        }
                        // The state flow is registered as local field 4, which
                        // onChangeViewModelIsLoading answers.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsLoading);

                        if (viewModelIsLoading != null) {
                            viewModelIsLoadingValue = (Boolean) viewModelIsLoading.getValue();
                        }

                        viewModelIsLoadingValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsLoadingValue);

                        viewModelIsLoadingBoolean = !viewModelIsLoadingValueSafeUnbox;

                    viewModelIsLoadingAsBoolean = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelIsLoadingBoolean));
                }
        }

        // The text is compared only in the checked branch. It is read again here because the 0x2c
        // block is skipped when, for example, only bit 0x1 changed.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    viewModelVerificationInput = viewModel.getVerificationInput();
                }
                updateRegistration(2, viewModelVerificationInput);

                if (viewModelVerificationInput != null) {
                    viewModelVerificationInputGetString = (String) viewModelVerificationInput.get();
                }

                if (viewModelVerificationInputGetString != null) {
                    // The comparison uses equalsIgnoreCase against the string resource; a null
                    // input leaves the match false.
                    verificationInputMatches = viewModelVerificationInputGetString.equalsIgnoreCase(deleteButton.getResources().getString(R.string.delete_confirmation_account_delete_confirmation));
                }
        }
        if ((dirtyFlags & 0x3dL) != 0) {

                // A match only counts while the flag is set.
                if (!viewModelCADeleteAccountConfirmButtonEnabled) {
                    verificationInputMatches = false;
                }
                // 0x80: checked and matching, so the loading state decides the button
                if (verificationInputMatches) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
        }
        else {
                // Only the error code changed, so the button is not updated and this value goes
                // unused.
                verificationInputMatches = false;
        }

        // isBusy is read again here because the 0x38 block does not run when only the flag or the
        // text changed, yet the button still needs the busy value.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isBusy;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    viewModelIsLoadingValue = (Boolean) viewModelIsLoading.getValue();
                }

                viewModelIsLoadingValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsLoadingValue);

                viewModelIsLoadingBoolean = !viewModelIsLoadingValueSafeUnbox;
        }

        // Worked case: flag true, text matching and isBusy false gives enabled true. isBusy true,
        // a mismatch or a cleared flag gives false, because deleteButtonEnabled starts false.
        if ((dirtyFlags & 0x3dL) != 0 && verificationInputMatches) {
            deleteButtonEnabled = viewModelIsLoadingBoolean;
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            this.deleteButton.setEnabled(deleteButtonEnabled);
        }
        // 0x29 means the flag, the model or a full rebind; the checkbox mirrors the getDeleting()
        // value.
        if ((dirtyFlags & 0x29L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.confirmCheckBox, viewModelCADeleteAccountConfirmButtonEnabled);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // While busy, the content layout stops being clickable and the input is disabled. The
            // progress indicator receives the busy value itself, not its negation.
            ViewBindingAdapter.setOnClick(this.deleteAccountContentLayout, contentClickListener, viewModelIsLoadingAsBoolean);
            this.confirmInput.setEnabled(viewModelIsLoadingAsBoolean);
            DataBindingAdapters.setVisibilityLegacy(this.progressIndicator, viewModelIsLoadingValueSafeUnbox);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is already equal,
            // so text echoed back from confirmTextWatcher does not loop.
            TextViewBindingAdapter.setText(this.confirmInput, viewModelVerificationInputGetString);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full rebind, so a single watcher stays in place across model
            // changes.
            TextViewBindingAdapter.setTextWatcher(this.confirmInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmTextWatcher);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The error value is 0 when the model or its error field is null.
            DataBindingAdapters.setError(this.txlTargetText, viewModelCaDeleteAccountErrorCodeGet);
        }
    }

    // Toggles the confirmation checkbox when the content area is clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is ignored because only listener 1 exists, and with no model the click does
        // nothing. The flipped value returns through onFieldChange case 0 and a rebind.
        CaDeleteAccountConfirmDialogViewModel viewModel = mViewModel;

        if (viewModel != null) {
                ObservableBoolean viewModelCADeleteAccountConfirmButtonEnabled = viewModel.getDeleting();

                viewModelCADeleteAccountConfirmButtonEnabled.set(!viewModelCADeleteAccountConfirmButtonEnabled.get());
        }
    }
}
