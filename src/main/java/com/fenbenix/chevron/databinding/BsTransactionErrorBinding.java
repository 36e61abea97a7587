/*
 * Declares the view references and the two bindable variables, state and viewModel, for the
 * transaction error bottom sheet layout, along with static factories that inflate that layout or
 * attach to it. The setters are abstract, so change tracking lives in a subclass such as
 * BsTransactionErrorBindingImpl. That subclass casts the views found by the layout scan and passes
 * them to this constructor. The getters return the last value a setter stored.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel;

public abstract class BsTransactionErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView bsTransactionDesc1;

  @NonNull
  public final TextView bsTransactionDesc2;

  @NonNull
  public final TextView bsTransactionDesc3;

  @NonNull
  public final View bsTransactionDivider;

  @NonNull
  public final Button bsTransactionStartOver;

  @NonNull
  public final TextView bsTransactionSubTitle;

  @NonNull
  public final TextView bsTransactionTitle;

  @NonNull
  public final ConstraintLayout bsTransactionView;

  /**
   * Sheet state supplied by the caller; the start over click hands this same object to the view
   * model's hideBottomSheet.
   */
  @Bindable
  protected ObservableInt mState;

  @Bindable
  protected BaseChevronViewModel mViewModel;

  /**
   * _localFieldCount is the number of observer slots the subclass registers; the views arrive
   * already cast and are stored unchanged.
   */
  protected BsTransactionErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bsTransactionDesc1, TextView bsTransactionDesc2, TextView bsTransactionDesc3,
      View bsTransactionDivider, Button bsTransactionStartOver, TextView bsTransactionSubTitle,
      TextView bsTransactionTitle, ConstraintLayout bsTransactionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsTransactionDesc1 = bsTransactionDesc1;
    this.bsTransactionDesc2 = bsTransactionDesc2;
    this.bsTransactionDesc3 = bsTransactionDesc3;
    this.bsTransactionDivider = bsTransactionDivider;
    this.bsTransactionStartOver = bsTransactionStartOver;
    this.bsTransactionSubTitle = bsTransactionSubTitle;
    this.bsTransactionTitle = bsTransactionTitle;
    this.bsTransactionView = bsTransactionView;
  }

  public abstract void setState(@Nullable ObservableInt state);

  @Nullable
  public ObservableInt getState() {
    return mState;
  }

  public abstract void setViewModel(@Nullable BaseChevronViewModel viewModel);

  @Nullable
  public BaseChevronViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With no root, the layout is inflated detached and uses the default binding component.
   */
  @NonNull
  public static BsTransactionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BsTransactionErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end in inflateInternal with the bs_transaction_error layout; root and
   * attachToRoot follow LayoutInflater rules.
   */
  @Deprecated
  @NonNull
  public static BsTransactionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BsTransactionErrorBinding>inflateInternal(inflater, R.layout.bs_transaction_error, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BsTransactionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BsTransactionErrorBinding>inflateInternal(inflater, R.layout.bs_transaction_error, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from bs_transaction_error; the cast assumes the view really
   * comes from that layout.
   */
  public static BsTransactionErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BsTransactionErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (BsTransactionErrorBinding)bind(component, view, R.layout.bs_transaction_error);
  }
}
