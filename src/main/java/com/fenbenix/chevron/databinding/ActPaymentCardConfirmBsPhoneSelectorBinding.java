/*
 * Declares the phone selector sheet's binding: one LinearLayout handle, a bindable
 * ConfirmPaymentCardViewModel, and inflate and bind factories that all use the
 * act_payment_card_confirm_bs_phone_selector layout. The confirmation screen's binding includes
 * this layout at slot 12 and passes its own model in through setViewModel whenever its model bits
 * are dirty, so both screens work on one model instance. A subclass supplies setViewModel and
 * fills the field through the protected constructor.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.home.account.card.ConfirmPaymentCardViewModel;

public abstract class ActPaymentCardConfirmBsPhoneSelectorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bsPhoneSelector;

  /**
   * Assigned by a subclass's setViewModel and returned as is by getViewModel, so it may be null.
   */
  @Bindable
  protected ConfirmPaymentCardViewModel mViewModel;

  /**
   * _localFieldCount sizes the subclass's observable slots.
   */
  protected ActPaymentCardConfirmBsPhoneSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bsPhoneSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsPhoneSelector = bsPhoneSelector;
  }

  @Nullable
  public ConfirmPaymentCardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ConfirmPaymentCardViewModel viewModel);

  @NonNull
  public static ActPaymentCardConfirmBsPhoneSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads that take no component use DataBindingUtil's default one and forward to the
    // forms that take it as a plain Object.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPaymentCardConfirmBsPhoneSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPaymentCardConfirmBsPhoneSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActPaymentCardConfirmBsPhoneSelectorBinding>inflateInternal(inflater, R.layout.act_payment_card_confirm_bs_phone_selector, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActPaymentCardConfirmBsPhoneSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false inflates a detached view.
    return ViewDataBinding.<ActPaymentCardConfirmBsPhoneSelectorBinding>inflateInternal(inflater, R.layout.act_payment_card_confirm_bs_phone_selector, null, false, component);
  }

  public static ActPaymentCardConfirmBsPhoneSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPaymentCardConfirmBsPhoneSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ActPaymentCardConfirmBsPhoneSelectorBinding)bind(component, view, R.layout.act_payment_card_confirm_bs_phone_selector);
  }
}
