/*
 * Declares the typed binding for the act_login_identifier layout. It exposes final references to
 * the top bar, scroll view, phone-or-email input, title, error, tooltip and sign-up texts, error
 * tooltip container and bottom button, plus the LoginIdentifierViewModel it renders. Every inflate
 * and bind factory resolves against that one layout id, and the overloads without a component fall
 * back to DataBindingUtil's default. Callers create the binding through a factory and then call
 * setViewModel, which a subclass supplies along with the code that writes model values into the
 * views.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.viewModel.login.LoginIdentifierViewModel;

/**
 * The nine view fields are set once in the constructor and never reassigned, so a caller can hold
 * them for the life of the binding.
 */
public abstract class ActLoginIdentifierBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actLoginIdentifierTopBar;

  @NonNull
  public final Button actLoginPhoneOrEmailBottomButton;

  @NonNull
  public final FrameLayout actLoginPhoneOrEmailErrorToolTipLayout;

  @NonNull
  public final EditText actLoginPhoneOrEmailEt;

  @NonNull
  public final ScrollView actLoginPhoneOrEmailScroll;

  @NonNull
  public final TextView actLoginPhoneOrEmailTitleText;

  @NonNull
  public final TextView actLoginPhoneOrEmailTvError;

  @NonNull
  public final TextView actLoginPhoneOrEmailTvSignUp;

  @NonNull
  public final TextView actLoginPhoneOrEmailTvToolTip;

  /**
   * getViewModel returns this field as is, so it reads null until a subclass assigns it.
   */
  @Bindable
  protected LoginIdentifierViewModel mViewModel;

  /**
   * The base constructor receives the observable slot count first; each view argument is copied
   * into the field of the same name.
   */
  protected ActLoginIdentifierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actLoginIdentifierTopBar, Button actLoginPhoneOrEmailBottomButton,
      FrameLayout actLoginPhoneOrEmailErrorToolTipLayout, EditText actLoginPhoneOrEmailEt,
      ScrollView actLoginPhoneOrEmailScroll, TextView actLoginPhoneOrEmailTitleText,
      TextView actLoginPhoneOrEmailTvError, TextView actLoginPhoneOrEmailTvSignUp,
      TextView actLoginPhoneOrEmailTvToolTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actLoginIdentifierTopBar = actLoginIdentifierTopBar;
    this.actLoginPhoneOrEmailBottomButton = actLoginPhoneOrEmailBottomButton;
    this.actLoginPhoneOrEmailErrorToolTipLayout = actLoginPhoneOrEmailErrorToolTipLayout;
    this.actLoginPhoneOrEmailEt = actLoginPhoneOrEmailEt;
    this.actLoginPhoneOrEmailScroll = actLoginPhoneOrEmailScroll;
    this.actLoginPhoneOrEmailTitleText = actLoginPhoneOrEmailTitleText;
    this.actLoginPhoneOrEmailTvError = actLoginPhoneOrEmailTvError;
    this.actLoginPhoneOrEmailTvSignUp = actLoginPhoneOrEmailTvSignUp;
    this.actLoginPhoneOrEmailTvToolTip = actLoginPhoneOrEmailTvToolTip;
  }

  /**
   * Abstract so a subclass controls how the model is observed and shown; null is allowed by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable LoginIdentifierViewModel viewModel);

  @Nullable
  public LoginIdentifierViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActLoginIdentifierBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLoginIdentifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<ActLoginIdentifierBinding>inflateInternal(inflater, com.fenbenix.chevron.R.layout.act_login_identifier, null, false, component);
  }

  @NonNull
  public static ActLoginIdentifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLoginIdentifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new views join root during inflation.
    return ViewDataBinding.<ActLoginIdentifierBinding>inflateInternal(inflater, com.fenbenix.chevron.R.layout.act_login_identifier, root, attachToRoot, component);
  }

  public static ActLoginIdentifierBinding bind(@NonNull View view) {
    // Same as the two-argument overload with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLoginIdentifierBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of act_login_identifier; the base binding that bind returns is cast
    // to this type.
    return (ActLoginIdentifierBinding)bind(component, view, com.fenbenix.chevron.R.layout.act_login_identifier);
  }
}
