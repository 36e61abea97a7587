/*
 * Declares the abstract binding for the act_name layout, holding non-null references to the name
 * form's button, text fields, icons, title, progress container and top bar. It also holds a
 * bindable RegisterNameActivityViewModel, which a concrete subclass assigns through setViewModel.
 * The static inflate and bind helpers without a component argument call the component-taking
 * variants with DataBindingUtil's default component. Those variants inflate or bind
 * R.layout.act_name through ViewDataBinding.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.register.RegisterNameActivityViewModel;

public abstract class ActNameBinding extends ViewDataBinding {
  @NonNull
  public final Button actNameBottomButton;

  @NonNull
  public final EditText actNameFirstNameEt;

  @NonNull
  public final EditText actNameLastNameEt;

  @NonNull
  public final LinearLayout actNameLoginProgressBar;

  @NonNull
  public final ImageView actNamePaypalIconFirstName;

  @NonNull
  public final ImageView actNamePaypalIconLastName;

  @NonNull
  public final TextView actNameTitleText;

  @NonNull
  public final ConstraintLayout actNameTopBar;

  /**
   * Protected so the implementing subclass can assign it in setViewModel; getViewModel returns it
   * as is, which is null until set.
   */
  @Bindable
  protected RegisterNameActivityViewModel mViewModel;

  protected ActNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actNameBottomButton, EditText actNameFirstNameEt, EditText actNameLastNameEt,
      LinearLayout actNameLoginProgressBar, ImageView actNamePaypalIconFirstName,
      ImageView actNamePaypalIconLastName, TextView actNameTitleText,
      ConstraintLayout actNameTopBar) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actNameBottomButton = actNameBottomButton;
    this.actNameFirstNameEt = actNameFirstNameEt;
    this.actNameLastNameEt = actNameLastNameEt;
    this.actNameLoginProgressBar = actNameLoginProgressBar;
    this.actNamePaypalIconFirstName = actNamePaypalIconFirstName;
    this.actNamePaypalIconLastName = actNamePaypalIconLastName;
    this.actNameTitleText = actNameTitleText;
    this.actNameTopBar = actNameTopBar;
  }

  public abstract void setViewModel(@Nullable RegisterNameActivityViewModel viewModel);

  @Nullable
  public RegisterNameActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so bindings built here use the globally configured
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the component-taking variant is called with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActNameBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from act_name, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActNameBinding>inflateInternal(inflater, R.layout.act_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActNameBinding>inflateInternal(inflater, R.layout.act_name, null, false, component);
  }

  @Deprecated
  public static ActNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ActNameBinding)bind(component, view, R.layout.act_name);
  }
}
