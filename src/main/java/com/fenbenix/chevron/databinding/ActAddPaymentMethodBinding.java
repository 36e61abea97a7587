package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.home.account.AddPaymentMethodViewModel;

/**
 * Generated binding base for the add payment method layout; the subclass implements setViewModel
 * and the rebinding.
 */
public abstract class ActAddPaymentMethodBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView buttonText;
    public final ImageView cardIcon;
    public final TextView cardNumberText;
    public final ImageView closeButton;
    public final TextView cvvText;
    public final TextView errorText;
    public final TextView expiryText;
    public final TextView footerText;
    public final TextView hintText;
    public final TextView nameText;
    public final TextView subtitleText;
    public final TextView titleText;
    public AddPaymentMethodViewModel viewModel;

    public abstract void setViewModel(AddPaymentMethodViewModel viewModel);

    /**
     * Parameters arrive in a different order from the field declarations; each one is assigned by
     * name.
     */
    public ActAddPaymentMethodBinding(Object _bindingComponent, View _root, ImageView backButton, ImageView closeButton, ImageView cardIcon, TextView titleText, TextView subtitleText, TextView cardNumberText, TextView expiryText, TextView cvvText, TextView errorText, TextView buttonText, TextView hintText, TextView footerText, TextView nameText) {
        // The third argument is the number of observable local fields this binding may register.
        super(_bindingComponent, _root, 23);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.cardIcon = cardIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardNumberText = cardNumberText;
        this.expiryText = expiryText;
        this.cvvText = cvvText;
        this.errorText = errorText;
        this.buttonText = buttonText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.nameText = nameText;
    }
}
