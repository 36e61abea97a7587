/*
 * Abstract binding for the account screen that holds a MyAccountViewModel and the views the
 * generated subclass passes in: a back button, four text inputs, six input layouts, an error text
 * and a title. The subclass supplies setViewModel and the binding logic, and the base class stores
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
    public final ImageView backButton;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText passwordInput;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputLayout addressLayout;
    public final TextView errorText;
    public final TextView titleText;

    public ActMyAccountBinding(Object _bindingComponent, View _root
        , ImageView backButton
        , TextInputEditText nameInput
        , TextInputEditText emailInput
        , TextInputEditText phoneInput
        , TextInputEditText passwordInput
        , TextInputLayout nameLayout
        , TextInputLayout emailLayout
        , TextInputLayout phoneLayout
        , TextInputLayout passwordLayout
        , TextInputLayout confirmPasswordLayout
        , TextInputLayout addressLayout
        , TextView errorText
        , TextView titleText
        ) {
        // The 14 reserves that many observable local field slots for the subclass to register
        // observables in.
        super( _bindingComponent, _root, 14);
        this.backButton = backButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.passwordLayout = passwordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.addressLayout = addressLayout;
        this.errorText = errorText;
        this.titleText = titleText;
    }
    public abstract void setViewModel(MyAccountViewModel viewModel);
}
