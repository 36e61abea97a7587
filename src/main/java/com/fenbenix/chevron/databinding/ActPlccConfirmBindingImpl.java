package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.home.account.card.ConfirmPlccViewModel;

/**
 * Shows viewModel.getLast4Digits() in the phone text, formatted with plcc_confirm_phone.
 */
public class ActPlccConfirmBindingImpl extends ActPlccConfirmBinding {

    public ActPlccConfirmBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActPlccConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((ConfirmPlccViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ConfirmPlccViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0: viewModel.getLast4Digits()
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        ConfirmPlccViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> digits = viewModel != null ? viewModel.getLast4Digits() : null;
            updateRegistration(0, digits);
            String last4 = digits != null ? digits.get() : null;
            TextViewBindingAdapter.setText(this.phoneText,
                    phoneText.getResources().getString(R.string.phone_ending_format, last4 == null ? "" : last4));
        }
    }

    // dirty flags: 0x1 last4Digits, 0x2 viewModel, 0x4 static bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
