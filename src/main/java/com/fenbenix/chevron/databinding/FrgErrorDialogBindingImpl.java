/*
 * Binds an error dialog's views to an ErrorDialogViewModel: the dismiss button shows the model's
 * observable text resource id, and the title and message show the formatted parts of the model's
 * observable error, each hidden when its part is null. setViewModel and the observable callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes the bits and
 * updates just the views whose inputs changed. Listener slot 0 holds the button-text observable,
 * slot 1 the error observable and slot 2 the view model itself.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenbenix.chevron.feature.common.ErrorDialogViewModel;

public class FrgErrorDialogBindingImpl extends FrgErrorDialogBinding {

    /**
     * Pending-change bits, guarded by this: 0x1 means the button text id changed, 0x2 the error
     * changed, 0x4 the view model was replaced or notified, 0x8 a full invalidation.
     */
    public long mDirtyFlags;

    public FrgErrorDialogBindingImpl(final Object bindingComponent, final View root,
            final Button dismissButton,
            final LinearLayout contentLayout, final TextView messageText,
            final TextView titleText) {
        super(bindingComponent, root, dismissButton, contentLayout, messageText, titleText);
    }
    @Override
    public final void setViewModel(ErrorDialogViewModel viewModel) {
        // Listening in slot 2 means the new model's notifications come back through onFieldChange
        // as localFieldId 2.
        updateRegistration(2, viewModel);
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Sends each listener slot to the handler that marks its dirty bit; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMButtonTextId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMMsg((androidx.databinding.ObservableField<com.fenbenix.chevron.data.api.FenbenixError>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.fenbenix.chevron.feature.common.ErrorDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMButtonTextId(androidx.databinding.ObservableInt ViewModelMButtonTextId, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; any other field id is ignored, so no
        // rebind follows from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMsg(androidx.databinding.ObservableField<com.fenbenix.chevron.data.api.FenbenixError> ViewModelMMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.feature.common.ErrorDialogViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (8 == variableId) {
            setViewModel((ErrorDialogViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only 0x8, yet every mask tested in executeBindings (0xd, 0xe and 0x8) contains
            // 0x8, so a full pass rebinds every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbenix.chevron.feature.common.ErrorDialogViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelMButtonTextId = null;
        int viewModelMButtonTextIdGet = 0;
        androidx.databinding.ObservableField<com.fenbenix.chevron.data.api.FenbenixError> viewModelMMsg = null;
        com.fenbenix.chevron.data.api.FenbenixError viewModelMMsgGet = null;
        com.fenbenix.utils.binding.StringFormatter viewModelMMsgViewMsg = null;
        com.fenbenix.utils.binding.StringFormatter viewModelMMsgViewTitle = null;
        boolean viewModelMMsgViewTitleViewMsg = false;
        boolean viewModelMMsgViewTitleViewTitle = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8|0x4|0x1: the button text is read again on full invalidation, on a new
            // model, or on a change of its text-id observable.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mButtonTextId
                    viewModelMButtonTextId = viewModel.getButtonTextId();
                }
                // Moves slot 0's listener onto the observable just read, so an observable from a
                // replaced model no longer drives this binding.
                updateRegistration(0, viewModelMButtonTextId);


                if (viewModelMButtonTextId != null) {
                    // read viewModel.mButtonTextId.get()
                    viewModelMButtonTextIdGet = viewModelMButtonTextId.get();
                }
            }
            // 0xe is 0x8|0x4|0x2: the error parts are read on full invalidation, on a new model,
            // or on a change of the error observable.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mMsg
                        viewModelMMsg = viewModel.getErrorMessage();
                    }
                    updateRegistration(1, viewModelMMsg);


                    if (viewModelMMsg != null) {
                        // read viewModel.mMsg.get()
                        viewModelMMsgGet = viewModelMMsg.get();
                    }


                    // With a null model, observable or error, both formatters stay null, so both
                    // flags below become false and both text views get a null formatter.
                    if (viewModelMMsgGet != null) {
                        // read viewModel.mMsg.get().msg
                        viewModelMMsgViewMsg = viewModelMMsgGet.getMsg();
                        // read viewModel.mMsg.get().title
                        viewModelMMsgViewTitle = viewModelMMsgGet.getTitle();
                    }


                    // read (viewModel.mMsg.get().msg) != (null)
                    viewModelMMsgViewTitleViewMsg = viewModelMMsgViewMsg != null;
                    // read (viewModel.mMsg.get().title) != (null)
                    viewModelMMsgViewTitleViewTitle = viewModelMMsgViewTitle != null;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.dismissButton.setText(viewModelMButtonTextIdGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.fenbenix.utils.binding.DataBindingAdapters.setVisibilityLegacy(this.messageText, viewModelMMsgViewTitleViewMsg);
            com.fenbenix.utils.binding.DataBindingAdapters.setFormattedTextHtml(this.messageText, viewModelMMsgViewMsg, false, true);
            com.fenbenix.utils.binding.DataBindingAdapters.setVisibilityLegacy(this.titleText, viewModelMMsgViewTitleViewTitle);
            com.fenbenix.utils.binding.DataBindingAdapters.setFormattedText(this.titleText, viewModelMMsgViewTitle);
        }
        // Runs only on a pass that included invalidateAll, since no other path sets 0x8;
        // LinkMovementMethod lets links in the message text respond to touch.
        if ((dirtyFlags & 0x8L) != 0) {

            this.messageText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
    }
}
