/*
 * Abstract binding for the account screen that holds a MyAccountViewModel and the views the
 * generated subclass passes in: a back button, four text inputs, six input layouts, the zip-or-birth-date
 * note and the reset-password link. The subclass supplies setViewModel and the binding logic, and the base class stores
 * the views as final fields so callers can reach them directly.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenbenix.chevron.feature.home.account.MyAccountViewModel;

public abstract class ActMyAccountBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel implementation, and it stays null until a model is bound.
     */
    public MyAccountViewModel mViewModel;
    public final ImageView imgBack;
    public final TextInputEditText edTxtEmail;
    public final TextInputEditText edTxtFirstName;
    public final TextInputEditText edTxtLastName;
    public final TextInputEditText edTxtPhone;
    public final TextInputLayout birthDateLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout zipLayout;
    public final TextView txtResetPassword;
    public final TextView txtZipOrDobRequired;

    public ActMyAccountBinding(Object _bindingComponent, View _root
        , ImageView imgBack
        , TextInputEditText edTxtEmail
        , TextInputEditText edTxtFirstName
        , TextInputEditText edTxtLastName
        , TextInputEditText edTxtPhone
        , TextInputLayout birthDateLayout
        , TextInputLayout emailLayout
        , TextInputLayout firstNameLayout
        , TextInputLayout lastNameLayout
        , TextInputLayout phoneLayout
        , TextInputLayout zipLayout
        , TextView txtResetPassword
        , TextView txtZipOrDobRequired
        ) {
        // The 14 reserves that many observable local field slots for the subclass to register
        // observables in.
        super( _bindingComponent, _root, 14);
        this.imgBack = imgBack;
        this.edTxtEmail = edTxtEmail;
        this.edTxtFirstName = edTxtFirstName;
        this.edTxtLastName = edTxtLastName;
        this.edTxtPhone = edTxtPhone;
        this.birthDateLayout = birthDateLayout;
        this.emailLayout = emailLayout;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.phoneLayout = phoneLayout;
        this.zipLayout = zipLayout;
        this.txtResetPassword = txtResetPassword;
        this.txtZipOrDobRequired = txtZipOrDobRequired;
    }

    public MyAccountViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(MyAccountViewModel viewModel);
}
