package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.common.ChooserViewModel;
import com.fenbenix.utils.binding.DataBindingAdapters;

/**
 * Shows the chooser's title and fills the rows from viewModel.getItems().
 */
public class FrgChooserBindingImpl extends FrgChooserBinding {

    public FrgChooserBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FrgChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.itemsLayout.setTag(null);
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
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((ChooserViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ChooserViewModel viewModel) {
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
        ChooserViewModel viewModel = mViewModel;
        if (viewModel != null) {
            this.titleText.setText(viewModel.getTitleRes());
            DataBindingAdapters.setEntries(this.itemsLayout, viewModel.getItems(), R.layout.v_chooser_item);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
