/*
 * Declares the abstract binding for the payment card verification layout. It holds six view
 * references and a VerifyPaymentCardViewModel, and offers static inflate and bind factories that
 * all resolve to R.layout.act_payment_card_verify. The short overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads that take an explicit component.
 * setViewModel is abstract; a concrete subclass must implement it to push view model values into
 * the views.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.home.account.card.VerifyPaymentCardViewModel;

public abstract class ActPaymentCardVerifyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actPaymentCardVerifyCloseBtn;
    @NonNull
    public final EditText actPaymentCardVerifyCodeEt;
    @NonNull
    public final TextView actPaymentCardVerifyDescription;
    @NonNull
    public final TextView actPaymentCardVerifyStartOver;
    @NonNull
    public final Button actPaymentCardVerifySubmitButton;
    @NonNull
    public final TextView actPaymentCardVerifyTitle;
    @Bindable
    protected VerifyPaymentCardViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass registers. The six
     * views are stored in the order received and never change afterwards.
     */
    protected ActPaymentCardVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView actPaymentCardVerifyCloseBtn, EditText actPaymentCardVerifyCodeEt,
                                       TextView actPaymentCardVerifyDescription,
                                       TextView actPaymentCardVerifyStartOver, Button actPaymentCardVerifySubmitButton,
                                       TextView actPaymentCardVerifyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actPaymentCardVerifyCloseBtn = actPaymentCardVerifyCloseBtn;
        this.actPaymentCardVerifyCodeEt = actPaymentCardVerifyCodeEt;
        this.actPaymentCardVerifyDescription = actPaymentCardVerifyDescription;
        this.actPaymentCardVerifyStartOver = actPaymentCardVerifyStartOver;
        this.actPaymentCardVerifySubmitButton = actPaymentCardVerifySubmitButton;
        this.actPaymentCardVerifyTitle = actPaymentCardVerifyTitle;
    }

    @NonNull
    public static ActPaymentCardVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActPaymentCardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActPaymentCardVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActPaymentCardVerifyBinding>inflateInternal(inflater, R.layout.act_payment_card_verify, null, false,
                _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActPaymentCardVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates the fixed layout id into root when attachToRoot is true, using
        // the given component for binding adapters.
        return ViewDataBinding.<ActPaymentCardVerifyBinding>inflateInternal(inflater, R.layout.act_payment_card_verify, root,
                attachToRoot, _bindingComponent);
    }

    public static ActPaymentCardVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActPaymentCardVerifyBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds an already inflated view. The cast assumes the view's layout is
        // act_payment_card_verify.
        return (ActPaymentCardVerifyBinding)bind(_bindingComponent, view, R.layout.act_payment_card_verify);
    }

    @Nullable
    public VerifyPaymentCardViewModel getViewModel() {
        // Returns the last view model stored by a subclass, or null if none has been set.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable VerifyPaymentCardViewModel viewModel);
}
