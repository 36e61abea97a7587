/*
 * Base binding for a PIN-creation layout, holding its logo, two PIN inputs, three text views and
 * the current view model for a generated subclass to bind.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import com.fenbenix.chevron.feature.security.pin.CreatePinViewModel;

public abstract class ActCreatePinBinding extends androidx.databinding.ViewDataBinding {

    public ActCreatePinBinding(Object _bindingComponent, View _root
        , android.widget.ImageView logoImage, com.fenbenix.chevron.feature.custom.PinEditText pinInput, com.fenbenix.chevron.feature.custom.PinEditText confirmPinInput
        , TextView errorText, TextView subtitleText, TextView hintText
    ) {
        // 6 observable local-field slots are reserved for the subclass.
        super(_bindingComponent, _root, 6);
        this.logoImage = logoImage;
        // pinInput and confirmPinInput share a type, so only argument order keeps them apart.
        this.pinInput = pinInput;
        this.confirmPinInput = confirmPinInput;
        this.errorText = errorText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }

    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    public CreatePinViewModel mViewModel;
    public final android.widget.ImageView logoImage;
    public final com.fenbenix.chevron.feature.custom.PinEditText pinInput;
    public final com.fenbenix.chevron.feature.custom.PinEditText confirmPinInput;
    public final TextView errorText;
    public final TextView subtitleText;
    public final TextView hintText;

    /**
     * Implementations assign mViewModel so getViewModel sees the new model.
     */
    public abstract void setViewModel(com.fenbenix.chevron.feature.security.pin.CreatePinViewModel ViewModel);

  public CreatePinViewModel getViewModel() {
    return mViewModel;
  }
}
