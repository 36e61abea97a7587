/*
 * Declares the view handles and factory methods for the payment card confirmation layout, and
 * leaves setViewModel to a subclass that applies the model to the views. The inflate overloads all
 * end in inflateInternal with that layout id, using DataBindingUtil's default component when none
 * is given. The bind overloads look up a binding for an existing view in the same way. The four
 * view fields are filled once through the protected constructor.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.home.account.card.ConfirmPaymentCardViewModel;

public abstract class ActPaymentCardConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actPaymentCardConfirmMultiplePhoneNumberArrow;

  @NonNull
  public final TextView actPaymentCardConfirmPhoneNumber;

  @NonNull
  public final TextView actPaymentCardConfirmPhoneNumberLabel;

  @NonNull
  public final TextView newText;

  /**
   * Assigned by the subclass's setViewModel and returned as is by getViewModel, so it is null
   * until a model is set.
   */
  @Bindable
  protected ConfirmPaymentCardViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass can watch; the four views come from the
   * subclass's mapped bindings array.
   */
  protected ActPaymentCardConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actPaymentCardConfirmMultiplePhoneNumberArrow,
      TextView actPaymentCardConfirmPhoneNumber, TextView actPaymentCardConfirmPhoneNumberLabel,
      TextView newText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actPaymentCardConfirmMultiplePhoneNumberArrow = actPaymentCardConfirmMultiplePhoneNumberArrow;
    this.actPaymentCardConfirmPhoneNumber = actPaymentCardConfirmPhoneNumber;
    this.actPaymentCardConfirmPhoneNumberLabel = actPaymentCardConfirmPhoneNumberLabel;
    this.newText = newText;
  }

  @Nullable
  public ConfirmPaymentCardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ConfirmPaymentCardViewModel viewModel);

  @NonNull
  public static ActPaymentCardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPaymentCardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPaymentCardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, attaching it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActPaymentCardConfirmBinding>inflateInternal(inflater, R.layout.act_payment_card_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActPaymentCardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates a detached view, so no parent layout params are applied.
    return ViewDataBinding.<ActPaymentCardConfirmBinding>inflateInternal(inflater, R.layout.act_payment_card_confirm, null, false, component);
  }

  public static ActPaymentCardConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPaymentCardConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ActPaymentCardConfirmBinding)bind(component, view, R.layout.act_payment_card_confirm);
  }
}
