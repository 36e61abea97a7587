package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.common.ChooserViewModel;

/**
 * Binding base for a chooser screen: its title and the layout that holds one row per item.
 */
public abstract class FrgChooserBinding extends ViewDataBinding {
    public final LinearLayout itemsLayout;
    public final TextView titleText;
    public ChooserViewModel mViewModel;

    public FrgChooserBinding(Object _bindingComponent, View _root, LinearLayout itemsLayout, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.itemsLayout = itemsLayout;
        this.titleText = titleText;
    }

    public ChooserViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ChooserViewModel viewModel);

    public static FrgChooserBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.frg_chooser, null, false);
    }
}
