/*
 * Declares the typed binding for the gift card entry screen. It holds final references to the
 * form's inputs, buttons, labels, scroll container, error text and divider, plus a field for the
 * AddGiftCardViewModel. Applying that view model is left to a subclass through setViewModel.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.gift.AddGiftCardViewModel;

public abstract class ActGiftCardAddBinding extends ViewDataBinding {
    public final Button submitButton;
    public final EditText cardNumberInput;
    public final EditText cvvInput;
    public final ImageView scanButton;
    public final ImageView helpButton;
    public final ImageView backButton;
    public final ScrollView formScroll;
    public final TextView numberLabel;
    public final TextView cvvLabel;
    public final TextView expiryLabel;
    public final TextView errorText;
    public final View divider;
    public AddGiftCardViewModel mViewModel;
    public ActGiftCardAddBinding(Object _bindingComponent, View _root, Button submitButton, EditText cardNumberInput, EditText cvvInput, ImageView scanButton, ImageView helpButton, ImageView backButton, ScrollView formScroll, TextView numberLabel, TextView cvvLabel, TextView expiryLabel, TextView errorText, View divider) {
        // The 9 sets how many observable slots a subclass may register through updateRegistration;
        // they are numbered 0 to 8.
        super(_bindingComponent, _root, 9);
        this.submitButton = submitButton;
        this.cardNumberInput = cardNumberInput;
        this.cvvInput = cvvInput;
        this.scanButton = scanButton;
        this.helpButton = helpButton;
        this.backButton = backButton;
        this.formScroll = formScroll;
        this.numberLabel = numberLabel;
        this.cvvLabel = cvvLabel;
        this.expiryLabel = expiryLabel;
        this.errorText = errorText;
        this.divider = divider;
    }
    public abstract void setViewModel(AddGiftCardViewModel viewModel);
}
