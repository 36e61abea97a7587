/*
 * Holds typed references to the views of the act_add_email layout and the AddEmailViewModel bound
 * to it. The static bind and inflate methods go through androidx ViewDataBinding with
 * R.layout.act_add_email and cast the result to this class, while a concrete subclass implements
 * setViewModel. Each deprecated overload takes an explicit binding component; its non-deprecated
 * twin passes DataBindingUtil.getDefaultComponent() instead.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.home.account.AddEmailViewModel;

public abstract class ActAddEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button actAddEmailContinueBtn;

  @NonNull
  public final EditText actAddEmailEt;

  @NonNull
  public final TextView actAddEmailEtError;

  @NonNull
  public final TextView actAddEmailSkip;

  @NonNull
  public final TextView actAddEmailSubtitle;

  @NonNull
  public final TextView actAddEmailTitleText;

  @NonNull
  public final ConstraintLayout actAddEmailTopBar;

  @Bindable
  protected AddEmailViewModel mViewModel;

  /**
   * Called by the subclass with the views already found in the inflated layout; _localFieldCount
   * is handed straight to ViewDataBinding.
   */
  protected ActAddEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actAddEmailContinueBtn, EditText actAddEmailEt, TextView actAddEmailEtError,
      TextView actAddEmailSkip, TextView actAddEmailSubtitle, TextView actAddEmailTitleText,
      ConstraintLayout actAddEmailTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actAddEmailContinueBtn = actAddEmailContinueBtn;
    this.actAddEmailEt = actAddEmailEt;
    this.actAddEmailEtError = actAddEmailEtError;
    this.actAddEmailSkip = actAddEmailSkip;
    this.actAddEmailSubtitle = actAddEmailSubtitle;
    this.actAddEmailTitleText = actAddEmailTitleText;
    this.actAddEmailTopBar = actAddEmailTopBar;
  }

  @Nullable
  public AddEmailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AddEmailViewModel viewModel);

  @Deprecated
  public static ActAddEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the act_add_email layout.
    return (ActAddEmailBinding)ViewDataBinding.bind(component, view, R.layout.act_add_email);
  }

  public static ActAddEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot true the new views are
    // added under root, otherwise root only supplies layout parameters.
    return (ActAddEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_add_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view to a hierarchy
    // itself.
    return (ActAddEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_add_email, null, false, component);
  }

  @NonNull
  public static ActAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
