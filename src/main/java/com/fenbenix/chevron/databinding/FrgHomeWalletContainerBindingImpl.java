package com.fenbenix.chevron.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

/**
 * The container binds no variables; the WalletFragment named in the layout fills it.
 */
public class FrgHomeWalletContainerBindingImpl extends FrgHomeWalletContainerBinding {

    public long mDirtyFlags;

    public FrgHomeWalletContainerBindingImpl(Object bindingComponent, View root, FragmentContainerView walletContainer) {
        super(bindingComponent, root, walletContainer);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
