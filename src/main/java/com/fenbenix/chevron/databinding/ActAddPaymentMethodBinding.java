/*
 * Holds the typed view references for the add-payment-method screen's data-binding layout, along
 * with the view model bound to it. The constructor receives the already-inflated views and stores
 * them in final fields, so each reference is fixed for the binding's life. setViewModel is left
 * abstract, so only a concrete subclass can attach a view model and drive rebinding.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.home.account.AddPaymentMethodViewModel;

public abstract class ActAddPaymentMethodBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView giftCardArrow;
    public final ImageView giftCardIcon;
    public final TextView achText;
    public final TextView creditCardText;
    public final TextView footerText;
    public final TextView giftCardTitle;
    public final TextView giftCardUnavailableText;
    public final TextView modeActionText;
    public final TextView modeHint;
    public final TextView paypalText;
    public final TextView rewardsCardText;
    public final TextView venmoText;
    /**
     * Null until assigned; getViewModel returns the field directly, with no rebinding side effect.
     */
    public AddPaymentMethodViewModel mViewModel;

    public AddPaymentMethodViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A concrete subclass decides how a new view model is registered for change tracking and when
     * the layout is re-evaluated.
     */
    public abstract void setViewModel(AddPaymentMethodViewModel viewModel);

    public ActAddPaymentMethodBinding(Object _bindingComponent, View _root, ImageView backButton, ImageView giftCardArrow, ImageView giftCardIcon, TextView achText, TextView creditCardText, TextView footerText, TextView giftCardTitle, TextView giftCardUnavailableText, TextView modeActionText, TextView modeHint, TextView paypalText, TextView rewardsCardText, TextView venmoText) {
        // The third argument is the number of observable local fields ViewDataBinding tracks for
        // this layout; it sizes the listener slots that updateRegistration indexes into, so every
        // field id a subclass registers must stay below it.
        super(_bindingComponent, _root, 23);
        this.backButton = backButton;
        this.giftCardArrow = giftCardArrow;
        this.giftCardIcon = giftCardIcon;
        this.achText = achText;
        this.creditCardText = creditCardText;
        this.footerText = footerText;
        this.giftCardTitle = giftCardTitle;
        this.giftCardUnavailableText = giftCardUnavailableText;
        this.modeActionText = modeActionText;
        this.modeHint = modeHint;
        this.paypalText = paypalText;
        this.rewardsCardText = rewardsCardText;
        this.venmoText = venmoText;
    }
}
