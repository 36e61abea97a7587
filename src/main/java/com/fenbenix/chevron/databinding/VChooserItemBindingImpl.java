package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenbenix.chevron.feature.common.ChooserItem;

/**
 * Shows the row's title; a tap picks the row's value.
 */
public class VChooserItemBindingImpl extends VChooserItemBinding {

    public VChooserItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private VChooserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[0]);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // 8 (BR.viewModel) or 14, the id the utils list adapters set, is the viewModel variable
        if (8 == variableId || 14 == variableId) {
            setViewModel((ChooserItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ChooserItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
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
        final ChooserItem item = mViewModel;
        if (item != null) {
            this.titleText.setText(item.getTitle());
            this.titleText.setOnClickListener(v -> item.onClick());
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
