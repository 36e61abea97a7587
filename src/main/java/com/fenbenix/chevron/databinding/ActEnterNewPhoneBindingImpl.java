package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.feature.home.account.EnterNewPhoneViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.chevron.generated.callback.OnEditorActionListener;
import com.fenbenix.core.utils.Event;

import kotlin.Unit;

/**
 * Binds the new-phone screen to EnterNewPhoneViewModel: the phone field both ways with phoneInput,
 * the submit button's enabled state with canSubmit. Submit (button or keyboard action) posts a
 * submitEvent while canSubmit holds; the back icon resets the screen.
 */
public class ActEnterNewPhoneBindingImpl extends ActEnterNewPhoneBinding implements OnClickListener.Listener, OnEditorActionListener.Listener {

    public ActEnterNewPhoneBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActEnterNewPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[3], (EditText) bindings[2], (ImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.backButton.setTag(null);
        this.phoneInput.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnEditorActionListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((EnterNewPhoneViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EnterNewPhoneViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0: viewModel.phoneInput, 1: viewModel.canSubmit
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnterNewPhoneViewModel viewModel = mViewModel;
        String phone = null;
        boolean canSubmit = false;
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> phoneField = viewModel != null ? viewModel.phoneInput : null;
            updateRegistration(0, phoneField);
            if (phoneField != null) {
                phone = phoneField.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean canSubmitField = viewModel != null ? viewModel.canSubmit : null;
            updateRegistration(1, canSubmitField);
            if (canSubmitField != null) {
                canSubmit = canSubmitField.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
            this.phoneInput.setOnEditorActionListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, phone);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.submitButton.setEnabled(canSubmit);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        EnterNewPhoneViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.requestReset();
        } else {
            _internalCallbackOnEditorAction(sourceId);
        }
    }

    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId) {
        EnterNewPhoneViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return false;
        }
        if (viewModel.canSubmit.get()) {
            viewModel.submitEvent.postValue(new Event<>(Unit.INSTANCE));
        }
        return true;
    }

    /**
     * Writes the phone field's text into viewModel.phoneInput.
     */
    public final InverseBindingListener phoneInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            EnterNewPhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.phoneInput.set(text);
            }
        }
    };

    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;
    public final OnEditorActionListener mCallback3;
    // dirty flags: 0x1 phoneInput, 0x2 canSubmit, 0x4 viewModel, 0x8 static bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
