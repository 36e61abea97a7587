package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.home.account.help.contact.CallSynchronyViewModel;

/**
 * Binding base for the call-the-card-issuer screen: the back icon and the view model, which the
 * Impl binds.
 */
public abstract class ActCallSynchronyBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public CallSynchronyViewModel mViewModel;

    public ActCallSynchronyBinding(Object _bindingComponent, View _root, ImageView iconImage) {
        super(_bindingComponent, _root, 1);
        this.iconImage = iconImage;
    }

    public CallSynchronyViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(CallSynchronyViewModel viewModel);
}
