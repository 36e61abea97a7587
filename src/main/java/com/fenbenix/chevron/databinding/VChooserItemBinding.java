package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.common.ChooserItem;

/**
 * Binding base for one chooser row: the row is its title text.
 */
public abstract class VChooserItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public ChooserItem mViewModel;

    public VChooserItemBinding(Object _bindingComponent, View _root, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }

    public ChooserItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ChooserItem viewModel);
}
