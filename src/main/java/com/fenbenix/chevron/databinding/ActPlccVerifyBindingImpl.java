package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.feature.home.account.card.VerifyPlccViewModel;

/**
 * Binds the code field both ways with vm.getOtpCode(); submit is enabled once a code is typed.
 */
public class ActPlccVerifyBindingImpl extends ActPlccVerifyBinding {

    public ActPlccVerifyBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActPlccVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[1], (Button) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.codeInput.setTag(null);
        this.submitButton.setTag(null);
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
        // 9 is the id of the vm variable
        if (9 == variableId) {
            setVm((VerifyPlccViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(VerifyPlccViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0: vm.getOtpCode()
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
        VerifyPlccViewModel vm = mVm;
        String code = null;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> otpCode = vm != null ? vm.getOtpCode() : null;
            updateRegistration(0, otpCode);
            code = otpCode != null ? otpCode.get() : null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeInputAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, code);
            this.submitButton.setEnabled(code != null && !code.isEmpty());
        }
    }

    /**
     * Writes the code field's text into vm.getOtpCode().
     */
    public final InverseBindingListener codeInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(codeInput);
            VerifyPlccViewModel vm = mVm;
            if (vm != null) {
                vm.getOtpCode().set(text);
            }
        }
    };

    // dirty flags: 0x1 otpCode, 0x2 vm, 0x4 static bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
