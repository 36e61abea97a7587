/*
 * Holds typed references to six views of a contact-entry screen and the EnterContactInfoViewModel
 * bound to them. ActEnterContactInfoBindingImpl passes the views in through this constructor and
 * implements setViewModel; getViewModel returns mViewModel unchanged.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenbenix.chevron.feature.home.account.help.contact.EnterContactInfoViewModel;

public abstract class ActEnterContactInfoBinding extends ViewDataBinding {
  public EnterContactInfoViewModel mViewModel;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView helperText;

  public ActEnterContactInfoBinding(Object _bindingComponent, View _root,
      Button submitButton, TextInputEditText inputField, ImageView backButton,
      TextInputLayout inputLayout, TextView labelText, TextView helperText) {
    // 4 reserves observable slots 0 to 3, which the subclass uses for the error message,
    // identifier, submit flag and view model.
    super(_bindingComponent, _root, 4);
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.backButton = backButton;
    this.inputLayout = inputLayout;
    this.labelText = labelText;
    this.helperText = helperText;
  }

  public EnterContactInfoViewModel getViewModel() {

      return mViewModel;

  }


  public abstract void setViewModel(@Nullable EnterContactInfoViewModel viewModel);
}
