/*
 * Abstract data binding for a card-entry screen. Its constructor receives views that are already
 * inflated and keeps each one as a public final field, while the view model and click listener are
 * left to two abstract setters. Callers reach the inputs, labels, icons and submit button directly
 * through these fields.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.common.card.CardEditText;
import com.fenbenix.chevron.feature.common.card.ExpirationDayEditText;
import com.fenbenix.chevron.feature.home.account.card.AddCreditCardViewModel;

public abstract class ActCreditCardAddBinding extends ViewDataBinding {
    public final ConstraintLayout cardLayout;
    public final CardEditText cardNumberInput;
    public final ImageView cardIconView;
    /**
     * Non-final and not assigned by the constructor, so it stays null until something sets it; the
     * same holds for clickListener.
     */
    public AddCreditCardViewModel viewModel;
    public final ImageView cameraIcon;
    public final ConstraintLayout containerLayout;
    public final TextView errorText;
    public final TextView expirationLabel;
    public final ConstraintLayout expiryLayout;
    public final ExpirationDayEditText expirationDayInput;
    public final ImageView helpIcon;
    public final TextView hintText;
    public final LinearLayout buttonBar;
    public final EditText cvvInput;
    public final TextView subtitleText;
    public final EditText zipInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final EditText nameInput;
    public final LinearLayout formContainer;
    public final TextView footerText;
    public final ConstraintLayout securityLayout;
    public final TextView legalText;
    /**
     * The submit button is the first view argument of the constructor, ahead of the layouts, so
     * argument order does not follow field order; match arguments by name when editing.
     */
    public final Button submitButton;
    public final ImageView scanIcon;
    public final TextView titleText;
    public final TextView zipLabel;
    public View.OnClickListener clickListener;

    /**
     * Each view argument is stored in the final field of the same name, and no argument is
     * checked, so a null view is stored as null.
     */
    public ActCreditCardAddBinding(Object bindingComponent, View view, Button submitButton, ConstraintLayout containerLayout, ConstraintLayout cardLayout,
                                   ConstraintLayout expiryLayout, ConstraintLayout securityLayout, EditText nameInput, ExpirationDayEditText expirationDayInput,
                                   CardEditText cardNumberInput, EditText cvvInput, TextView expirationLabel, EditText zipInput, TextView zipLabel, EditText emailInput,
                                   EditText phoneInput, ImageView cardIconView, ImageView scanIcon, ImageView cameraIcon, ImageView helpIcon, LinearLayout buttonBar,
                                   LinearLayout formContainer, TextView titleText, TextView subtitleText, TextView errorText, TextView hintText, TextView footerText,
                                   TextView legalText) {
        // The third argument is the base class's count of local observable fields that it tracks
        // for change notification.
        super(bindingComponent, view, 37);
        this.submitButton = submitButton;
        this.containerLayout = containerLayout;
        this.cardLayout = cardLayout;
        this.expiryLayout = expiryLayout;
        this.securityLayout = securityLayout;
        this.nameInput = nameInput;
        this.expirationDayInput = expirationDayInput;
        this.cardNumberInput = cardNumberInput;
        this.cvvInput = cvvInput;
        this.expirationLabel = expirationLabel;
        this.zipInput = zipInput;
        this.zipLabel = zipLabel;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.cardIconView = cardIconView;
        this.scanIcon = scanIcon;
        this.cameraIcon = cameraIcon;
        this.helpIcon = helpIcon;
        this.buttonBar = buttonBar;
        this.formContainer = formContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.legalText = legalText;
    }

    /**
     * Abstract; a concrete binding decides how the listener reaches the views, and this class
     * never reads clickListener itself.
     */
    public abstract void setClickListener(View.OnClickListener onClickListener);

    /**
     * Abstract like setClickListener; the viewModel field is where the model can be kept, but
     * nothing here assigns it.
     */
    public abstract void setViewModel(AddCreditCardViewModel addCreditCardViewModel);
}
