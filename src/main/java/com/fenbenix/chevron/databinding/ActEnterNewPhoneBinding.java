/*
 * Holds typed references to the submit button, phone input and back button of a new-phone screen,
 * plus the EnterNewPhoneViewModel bound to them; a concrete subclass must implement setViewModel,
 * and getViewModel returns mViewModel as is.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.home.account.EnterNewPhoneViewModel;

public abstract class ActEnterNewPhoneBinding extends ViewDataBinding {
  public EnterNewPhoneViewModel mViewModel;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView backButton;

  public ActEnterNewPhoneBinding(Object _bindingComponent, View _root,
      Button submitButton, EditText phoneInput, ImageView backButton) {
    // 4 reserves that many observable slots for the subclass's registrations.
    super(_bindingComponent, _root, 4);
    this.submitButton = submitButton;
    this.phoneInput = phoneInput;
    this.backButton = backButton;
  }

  public EnterNewPhoneViewModel getViewModel() {

      return mViewModel;

  }


  public abstract void setViewModel(@Nullable EnterNewPhoneViewModel viewModel);
}
