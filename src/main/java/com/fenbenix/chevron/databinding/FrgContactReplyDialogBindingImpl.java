package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * The reply sheet binds nothing: the app's DataBinderMapperImpl maps its views and builds this
 * class with them.
 */
public class FrgContactReplyDialogBindingImpl extends FrgContactReplyDialogBinding {

    public static final SparseIntArray sViewsWithIds = null;

    public FrgContactReplyDialogBindingImpl(DataBindingComponent bindingComponent, View root, TextView byCallButton,
            TextView byEmailButton, TextView socialChatComingSoon) {
        super(bindingComponent, root, byCallButton, byEmailButton, socialChatComingSoon);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
