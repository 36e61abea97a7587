/*
 * Ties the act_register_email layout to typed references for its views and to a
 * RegisterEmailActivityViewModel. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource, substituting DataBindingUtil's
 * default component when the caller gives none, while bind wraps a view that has already been
 * inflated. The constructor receives every view from the library and stores it in a final field.
 * Setting the view-model is left to the concrete subclass through setViewModel, and getViewModel
 * reads back the protected field.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.register.RegisterEmailActivityViewModel;

/**
 * Every view field is final and assigned once in the constructor, so a binding keeps the same view
 * objects for its whole lifetime.
 */
public abstract class ActRegisterEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button actPhoneOrEmailContinueBtn;

  @NonNull
  public final EditText actPhoneOrEmailEt;

  @NonNull
  public final TextView actPhoneOrEmailEtError;

  @NonNull
  public final TextView actPhoneOrEmailPaypalHint;

  @NonNull
  public final ImageView actPhoneOrEmailPaypalIcon;

  @NonNull
  public final ImageButton actPhoneOrEmailSignUpWithPaypalButton;

  @NonNull
  public final TextView actPhoneOrEmailSignUpWithPaypalTextView;

  @NonNull
  public final TextView actPhoneOrEmailTitleText;

  @NonNull
  public final FrameLayout actPhoneOrEmailTopBar;

  @NonNull
  public final TextView actPhoneRegPhoneBtn;

  @NonNull
  public final ImageView actRegisterEmailPhoneIcon;

  @NonNull
  public final View vStatusBg;

  @Bindable
  protected RegisterEmailActivityViewModel mViewModel;

  /**
   * The binding component, root view and local field count go unchanged to ViewDataBinding before
   * the views are stored.
   */
  protected ActRegisterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actPhoneOrEmailContinueBtn, EditText actPhoneOrEmailEt, TextView actPhoneOrEmailEtError,
      TextView actPhoneOrEmailPaypalHint, ImageView actPhoneOrEmailPaypalIcon,
      ImageButton actPhoneOrEmailSignUpWithPaypalButton,
      TextView actPhoneOrEmailSignUpWithPaypalTextView, TextView actPhoneOrEmailTitleText,
      FrameLayout actPhoneOrEmailTopBar, TextView actPhoneRegPhoneBtn,
      ImageView actRegisterEmailPhoneIcon, View vStatusBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actPhoneOrEmailContinueBtn = actPhoneOrEmailContinueBtn;
    this.actPhoneOrEmailEt = actPhoneOrEmailEt;
    this.actPhoneOrEmailEtError = actPhoneOrEmailEtError;
    this.actPhoneOrEmailPaypalHint = actPhoneOrEmailPaypalHint;
    this.actPhoneOrEmailPaypalIcon = actPhoneOrEmailPaypalIcon;
    this.actPhoneOrEmailSignUpWithPaypalButton = actPhoneOrEmailSignUpWithPaypalButton;
    this.actPhoneOrEmailSignUpWithPaypalTextView = actPhoneOrEmailSignUpWithPaypalTextView;
    this.actPhoneOrEmailTitleText = actPhoneOrEmailTitleText;
    this.actPhoneOrEmailTopBar = actPhoneOrEmailTopBar;
    this.actPhoneRegPhoneBtn = actPhoneRegPhoneBtn;
    this.actRegisterEmailPhoneIcon = actRegisterEmailPhoneIcon;
    this.vStatusBg = vStatusBg;
  }

  public abstract void setViewModel(@Nullable RegisterEmailActivityViewModel viewModel);

  @Nullable
  public RegisterEmailActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; root can also be null.
   */
  @NonNull
  public static ActRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, by way of the two-argument component
   * overload.
   */
  @NonNull
  public static ActRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding for it, typed
    // through the explicit type argument.
    return ViewDataBinding.<ActRegisterEmailBinding>inflateInternal(inflater, R.layout.act_register_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot set to false.
    return ViewDataBinding.<ActRegisterEmailBinding>inflateInternal(inflater, R.layout.act_register_email, null, false, component);
  }

  /**
   * Intended for a view whose hierarchy came from act_register_email, for example one set as an
   * activity's content.
   */
  public static ActRegisterEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRegisterEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view so the binding returned matches this layout,
    // which the cast depends on.
    return (ActRegisterEmailBinding)bind(component, view, R.layout.act_register_email);
  }
}
