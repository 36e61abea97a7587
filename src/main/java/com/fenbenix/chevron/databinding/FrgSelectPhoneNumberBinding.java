/*
 * Declares the binding for the phone number selection layout: it holds the bound
 * SelectPhoneNumberViewModel and the title TextView, while FrgSelectPhoneNumberBindingImpl
 * supplies setViewModel and change tracking. inflate builds it from frg_select_phone_number with
 * no parent view.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.home.account.card.SelectPhoneNumberViewModel;

public abstract class FrgSelectPhoneNumberBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public SelectPhoneNumberViewModel mViewModel;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public FrgSelectPhoneNumberBinding(Object _bindingComponent, View _root
        , TextView titleText
    ) {
        // Reserves two observable slots, which the implementation uses for the phone list and the
        // view model.
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
    }
    public SelectPhoneNumberViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SelectPhoneNumberViewModel viewModel);

    public static FrgSelectPhoneNumberBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenbenix.chevron.R.layout.frg_select_phone_number, null, false);
    }
}
