/*
 * Declares the view-model holder and the single button reference used by the account-deletion
 * binding.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import com.fenbenix.chevron.feature.home.account.DeleteAccountViewModel;

/**
 * Exposes only the delete button; the Impl keeps the root and included bindings itself.
 */
public abstract class ActDeleteAccountBinding extends androidx.databinding.ViewDataBinding {

    public ActDeleteAccountBinding(Object _bindingComponent, View _root
        , TextView deleteButton
    ) {
        // One observable local-field slot, filled by the subclass with the view model.
        super(_bindingComponent, _root, 1);
        this.deleteButton = deleteButton;
    }

    public DeleteAccountViewModel mViewModel;
    public final TextView deleteButton;

    public DeleteAccountViewModel getViewModel() {

        return mViewModel;

    }


    /**
     * Implementations assign mViewModel, which getViewModel then returns.
     */
    public abstract void setViewModel(com.fenbenix.chevron.feature.home.account.DeleteAccountViewModel ViewModel);
}
