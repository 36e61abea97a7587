/*
 * Abstract data binding for the delete-account layout that holds the close button view and the
 * view model; getViewModel returns the stored field and subclasses implement setViewModel.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.home.account.help.CaDeleteAccountViewModel;

public abstract class ActCaDeleteAccountBinding extends ViewDataBinding {

    public final ImageView closeButton;
    public CaDeleteAccountViewModel mViewModel;

    public ActCaDeleteAccountBinding(Object _bindingComponent, View _root
        , ImageView closeButton
        ) {
        // The 1 declares a single observed local field, which the implementation uses for the view
        // model.
        super(_bindingComponent, _root, 1);
        this.closeButton = closeButton;
    }
    public CaDeleteAccountViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(CaDeleteAccountViewModel viewModel);

}
