/*
 * Gives typed access to the views of the act_register_phone layout, which include an input field
 * with an error label, a continue button and several icons, and links them to a
 * RegisterPhoneActivityViewModel. Callers go through one of the static inflate or bind methods;
 * these hand the layout id to ViewDataBinding, which builds a concrete subclass and passes every
 * view to the protected constructor. Binding expressions read the view model from a protected
 * field, which is set through the abstract setViewModel implemented by that subclass. Until that
 * call, getViewModel returns null.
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
import com.fenbenix.chevron.viewModel.register.RegisterPhoneActivityViewModel;

/**
 * Cannot be instantiated directly: setViewModel is abstract and the constructor is protected, so
 * the factories below are the entry points.
 */
public abstract class ActRegisterPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button actPhoneOrEmailContinueBtn;

  @NonNull
  public final EditText actPhoneOrEmailEt;

  @NonNull
  public final TextView actPhoneOrEmailEtError;

  @NonNull
  public final ImageView actPhoneOrEmailIIcon;

  @NonNull
  public final TextView actPhoneOrEmailPaypalHint;

  @NonNull
  public final ImageView actPhoneOrEmailPaypalIcon;

  @NonNull
  public final ImageView actPhoneOrEmailPhoneIcon;

  @NonNull
  public final ImageButton actPhoneOrEmailSignUpWithPaypalButton;

  @NonNull
  public final TextView actPhoneOrEmailSignUpWithPaypalTextView;

  @NonNull
  public final TextView actPhoneOrEmailTitleText;

  @NonNull
  public final FrameLayout actPhoneOrEmailTopBar;

  @NonNull
  public final TextView actPhoneRegEmailBtn;

  @NonNull
  public final View vStatusBg;

  @Bindable
  protected RegisterPhoneActivityViewModel mViewModel;

  protected ActRegisterPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actPhoneOrEmailContinueBtn, EditText actPhoneOrEmailEt, TextView actPhoneOrEmailEtError,
      ImageView actPhoneOrEmailIIcon, TextView actPhoneOrEmailPaypalHint,
      ImageView actPhoneOrEmailPaypalIcon, ImageView actPhoneOrEmailPhoneIcon,
      ImageButton actPhoneOrEmailSignUpWithPaypalButton,
      TextView actPhoneOrEmailSignUpWithPaypalTextView, TextView actPhoneOrEmailTitleText,
      FrameLayout actPhoneOrEmailTopBar, TextView actPhoneRegEmailBtn, View vStatusBg) {
    // The superclass must be set up with the component, root and local field count first; the
    // thirteen view arguments are then copied into final fields in the order the constructor
    // declares them.
    super(_bindingComponent, _root, _localFieldCount);
    this.actPhoneOrEmailContinueBtn = actPhoneOrEmailContinueBtn;
    this.actPhoneOrEmailEt = actPhoneOrEmailEt;
    this.actPhoneOrEmailEtError = actPhoneOrEmailEtError;
    this.actPhoneOrEmailIIcon = actPhoneOrEmailIIcon;
    this.actPhoneOrEmailPaypalHint = actPhoneOrEmailPaypalHint;
    this.actPhoneOrEmailPaypalIcon = actPhoneOrEmailPaypalIcon;
    this.actPhoneOrEmailPhoneIcon = actPhoneOrEmailPhoneIcon;
    this.actPhoneOrEmailSignUpWithPaypalButton = actPhoneOrEmailSignUpWithPaypalButton;
    this.actPhoneOrEmailSignUpWithPaypalTextView = actPhoneOrEmailSignUpWithPaypalTextView;
    this.actPhoneOrEmailTitleText = actPhoneOrEmailTitleText;
    this.actPhoneOrEmailTopBar = actPhoneOrEmailTopBar;
    this.actPhoneRegEmailBtn = actPhoneRegEmailBtn;
    this.vStatusBg = vStatusBg;
  }

  /**
   * Implemented by the subclass, which stores the model in mViewModel and refreshes the bound
   * expressions.
   */
  public abstract void setViewModel(@Nullable RegisterPhoneActivityViewModel viewModel);

  @Nullable
  public RegisterPhoneActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root is used for layout params and, when
    // attachToRoot is true, the inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching, so the caller is responsible for placing the
    // returned root view, for example by handing it to an activity's setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActRegisterPhoneBinding bind(@NonNull View view) {
    // Binds to an existing view tree instead of inflating; the view has to come from
    // act_register_phone.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads finish here: ViewDataBinding inflates act_register_phone and returns
    // the binding for that layout.
    return ViewDataBinding.<ActRegisterPhoneBinding>inflateInternal(inflater, R.layout.act_register_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActRegisterPhoneBinding>inflateInternal(inflater, R.layout.act_register_phone, null, false, component);
  }

  @Deprecated
  public static ActRegisterPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it; this succeeds only
    // when view is the root of an act_register_phone layout.
    return (ActRegisterPhoneBinding)bind(component, view, R.layout.act_register_phone);
  }
}
