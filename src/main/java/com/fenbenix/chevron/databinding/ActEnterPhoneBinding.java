/*
 * Declares the abstract binding for the act_enter_phone layout. It holds the continue button,
 * phone EditText, error text, title text and top bar as final fields, together with the bindable
 * EnterPhoneActivityViewModel. Subclasses store the view model through setViewModel. The static
 * inflate and bind methods build instances through ViewDataBinding and cast them to this type.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.home.account.help.contact.EnterPhoneActivityViewModel;

public abstract class ActEnterPhoneBinding extends ViewDataBinding {

    // Bound data variables
    @Bindable
    protected EnterPhoneActivityViewModel mViewModel;
    // views
    @NonNull
    public final Button actEnterPhoneContinueBtn;
    @NonNull
    public final EditText actEnterPhoneEt;
    @NonNull
    public final TextView actEnterPhoneEtError;
    @NonNull
    public final TextView actEnterPhoneTitleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actEnterPhoneTopBar;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots a
     * subclass may register.
     */
    protected ActEnterPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actEnterPhoneContinueBtn
        , EditText actEnterPhoneEt
        , TextView actEnterPhoneEtError
        , TextView actEnterPhoneTitleText
        , androidx.constraintlayout.widget.ConstraintLayout actEnterPhoneTopBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actEnterPhoneContinueBtn = actEnterPhoneContinueBtn;
        this.actEnterPhoneEt = actEnterPhoneEt;
        this.actEnterPhoneEtError = actEnterPhoneEtError;
        this.actEnterPhoneTitleText = actEnterPhoneTitleText;
        this.actEnterPhoneTopBar = actEnterPhoneTopBar;
    }

    //getters and setters
    public abstract void setViewModel(@Nullable EnterPhoneActivityViewModel viewModel);
    /**
     * Returns whatever setViewModel last stored, or null before a view model has been set.
     */
    @Nullable
    public EnterPhoneActivityViewModel getViewModel() {
        return mViewModel;
    }

    //static inflate methods
    @NonNull
    public static ActEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // The one- and three-argument overloads forward to the deprecated overloads using
        // DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActEnterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return (ActEnterPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_enter_phone, null, false, component);
    }
    @NonNull
    public static ActEnterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActEnterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (ActEnterPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_enter_phone, root, attachToRoot, component);
    }

    //static bind methods
    public static ActEnterPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActEnterPhoneBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Attaches a binding to a view already inflated from R.layout.act_enter_phone instead of
        // inflating a new one.
        return (ActEnterPhoneBinding)bind(component, view, R.layout.act_enter_phone);
    }
}
