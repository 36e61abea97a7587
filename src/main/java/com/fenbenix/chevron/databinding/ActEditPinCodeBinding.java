/*
 * Declares typed references to the views of a PIN-editing screen (a back icon, three PIN entry
 * fields, five text views and a view flipper) and holds the EditPinCodeViewModel bound to them.
 * The constructor only stores the views it is handed. A concrete subclass must implement
 * setViewModel, and getViewModel returns whatever mViewModel currently holds.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.custom.PinEditText;
import com.fenbenix.chevron.feature.security.pin.EditPinCodeViewModel;

public abstract class ActEditPinCodeBinding extends ViewDataBinding {
  /**
   * This class never assigns it, so it stays null until something sets it; getViewModel returns it
   * as is.
   */
  public EditPinCodeViewModel mViewModel;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final PinEditText firstPinInput;

  @NonNull
  public final PinEditText secondPinInput;

  @NonNull
  public final PinEditText thirdPinInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ViewFlipper pinFlipper;

  public ActEditPinCodeBinding(Object _bindingComponent, View _root,
      ImageView backIcon, PinEditText firstPinInput, PinEditText secondPinInput,
      PinEditText thirdPinInput, TextView titleText, TextView subtitleText, TextView errorText,
      TextView hintText, TextView footerText, ViewFlipper pinFlipper) {
    // 9 reserves that many observable slots for the subclass's updateRegistration calls.
    super(_bindingComponent, _root, 9);
    this.backIcon = backIcon;
    this.firstPinInput = firstPinInput;
    this.secondPinInput = secondPinInput;
    this.thirdPinInput = thirdPinInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.errorText = errorText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.pinFlipper = pinFlipper;
  }

  public abstract void setViewModel(@Nullable EditPinCodeViewModel viewModel);

  public EditPinCodeViewModel getViewModel() {
    return mViewModel;
  }
}
