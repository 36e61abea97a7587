package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.home.account.card.ConfirmPlccViewModel;

/**
 * Binding base for the brand-card confirmation screen: the text that shows the chosen phone's
 * last four digits. The buttons call the activity's handlers from the layout.
 */
public abstract class ActPlccConfirmBinding extends ViewDataBinding {
    public final TextView phoneText;
    public ConfirmPlccViewModel mViewModel;

    public ActPlccConfirmBinding(Object _bindingComponent, View _root, TextView phoneText) {
        super(_bindingComponent, _root, 1);
        this.phoneText = phoneText;
    }

    public ConfirmPlccViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ConfirmPlccViewModel viewModel);
}
