/*
 * Declares the bound views and the view model slot for the act_enter_email layout. It also offers
 * static inflate and bind factories, all of which end in the base ViewDataBinding helpers with
 * that layout id. A concrete subclass supplies setViewModel and the binding logic.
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
import com.fenbenix.chevron.viewModel.home.account.help.contact.EnterEmailActivityViewModel;

public abstract class ActEnterEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button actEnterEmailContinueBtn;

  @NonNull
  public final EditText actEnterEmailEt;

  @NonNull
  public final TextView actEnterEmailEtError;

  @NonNull
  public final TextView actEnterEmailTitleText;

  @NonNull
  public final ConstraintLayout actEnterEmailTopBar;

  /**
   * Set through the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected EnterEmailActivityViewModel mViewModel;

  /**
   * Receives views already located by the subclass and stores them as final fields.
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected ActEnterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actEnterEmailContinueBtn, EditText actEnterEmailEt, TextView actEnterEmailEtError,
      TextView actEnterEmailTitleText, ConstraintLayout actEnterEmailTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actEnterEmailContinueBtn = actEnterEmailContinueBtn;
    this.actEnterEmailEt = actEnterEmailEt;
    this.actEnterEmailEtError = actEnterEmailEtError;
    this.actEnterEmailTitleText = actEnterEmailTitleText;
    this.actEnterEmailTopBar = actEnterEmailTopBar;
  }

  public abstract void setViewModel(@Nullable EnterEmailActivityViewModel viewModel);

  @Nullable
  public EnterEmailActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component; passing attachToRoot as true adds the inflated
   * layout to root.
   */
  @NonNull
  public static ActEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActEnterEmailBinding>inflateInternal(inflater, R.layout.act_enter_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root element.
    return ViewDataBinding.<ActEnterEmailBinding>inflateInternal(inflater, R.layout.act_enter_email, null, false, component);
  }

  public static ActEnterEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActEnterEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found or created for view belongs to act_enter_email.
    return (ActEnterEmailBinding)bind(component, view, R.layout.act_enter_email);
  }
}
