/*
 * Abstract binding for a phone-entry layout that holds six views: back icon, continue button,
 * phone field, error text, title and hint. It also holds the bindable view model. Subclasses
 * implement setViewModel and store the model in mViewModel. The static inflate and bind methods
 * create or attach a binding for the screen's layout resource. The overloads that take no
 * component pass DataBindingUtil's default component.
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

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.register.venmo.VenmoPhoneActivityViewModel;

public abstract class ActVenmoPhoneBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView actVenmoPhoneBackIcon;
    @NonNull
    public final Button actVenmoPhoneContinueBtn;
    @NonNull
    public final EditText actVenmoPhoneEt;
    @NonNull
    public final TextView actVenmoPhoneEtError;
    @NonNull
    public final TextView actVenmoPhoneTitleText;
    @NonNull
    public final TextView actVenmoPhoneVenmoHint;
    /**
     * Stays null until a subclass's setViewModel stores a model, so getViewModel can return null.
     */
    @Bindable
    protected VenmoPhoneActivityViewModel mViewModel;

    protected ActVenmoPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView actVenmoPhoneBackIcon
        , Button actVenmoPhoneContinueBtn
        , EditText actVenmoPhoneEt
        , TextView actVenmoPhoneEtError
        , TextView actVenmoPhoneTitleText
        , TextView actVenmoPhoneVenmoHint
    ) {
        // _localFieldCount is the number of observable slots the concrete subclass registers; the
        // views come already resolved from the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.actVenmoPhoneBackIcon = actVenmoPhoneBackIcon;
        this.actVenmoPhoneContinueBtn = actVenmoPhoneContinueBtn;
        this.actVenmoPhoneEt = actVenmoPhoneEt;
        this.actVenmoPhoneEtError = actVenmoPhoneEtError;
        this.actVenmoPhoneTitleText = actVenmoPhoneTitleText;
        this.actVenmoPhoneVenmoHint = actVenmoPhoneVenmoHint;
    }

    public abstract void setViewModel(@Nullable VenmoPhoneActivityViewModel viewModel);

    @Nullable
    public VenmoPhoneActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActVenmoPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActVenmoPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached to any container.
        return (ActVenmoPhoneBinding)inflateInternal(inflater, R.layout.act_venmo_phone, null, false, component);
    }

    @NonNull
    public static ActVenmoPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActVenmoPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActVenmoPhoneBinding)inflateInternal(inflater, R.layout.act_venmo_phone, root, attachToRoot, component);
    }

    public static ActVenmoPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActVenmoPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view hierarchy, checked against the layout id, and casts the result to
        // this type.
        return (ActVenmoPhoneBinding)bind(component, view, R.layout.act_venmo_phone);
    }
}
