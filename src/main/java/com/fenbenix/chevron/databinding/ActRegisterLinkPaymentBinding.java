/*
 * Holds typed references to the views of the act_register_link_payment layout, together with a
 * RegisterLinkPaymentActivityViewModel for its binding expressions. The static inflate and bind
 * methods pass the layout resource to ViewDataBinding, which returns a concrete subclass whose
 * constructor stores each view in a final field. The view model is written only through the
 * abstract setViewModel, and getViewModel returns null until that has happened.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.register.RegisterLinkPaymentActivityViewModel;

/**
 * Abstract because setViewModel has no body here; callers obtain instances through the static
 * factories, since the constructor is protected.
 */
public abstract class ActRegisterLinkPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView actLinkPaymentHeader;

  @NonNull
  public final TextView actLinkPaymentSkip;

  @NonNull
  public final TextView actLinkPaypalBottomText;

  @NonNull
  public final ConstraintLayout actLinkPaypalTopBar;

  @NonNull
  public final ImageView actPaymentMethodRvItemImageClose;

  @NonNull
  public final TextView giftCardDisabledText;

  @NonNull
  public final ImageView imageGiftCard;

  @NonNull
  public final TextView tvAddGiftCard;

  @NonNull
  public final TextView tvPayWithPhone;

  @Bindable
  protected RegisterLinkPaymentActivityViewModel mViewModel;

  protected ActRegisterLinkPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actLinkPaymentHeader, TextView actLinkPaymentSkip, TextView actLinkPaypalBottomText,
      ConstraintLayout actLinkPaypalTopBar, ImageView actPaymentMethodRvItemImageClose,
      TextView giftCardDisabledText, ImageView imageGiftCard, TextView tvAddGiftCard,
      TextView tvPayWithPhone) {
    // The base class receives the binding component, the root view and the count of observed local
    // fields before the view fields are filled; each view is stored once and cannot be reassigned
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.actLinkPaymentHeader = actLinkPaymentHeader;
    this.actLinkPaymentSkip = actLinkPaymentSkip;
    this.actLinkPaypalBottomText = actLinkPaypalBottomText;
    this.actLinkPaypalTopBar = actLinkPaypalTopBar;
    this.actPaymentMethodRvItemImageClose = actPaymentMethodRvItemImageClose;
    this.giftCardDisabledText = giftCardDisabledText;
    this.imageGiftCard = imageGiftCard;
    this.tvAddGiftCard = tvAddGiftCard;
    this.tvPayWithPhone = tvPayWithPhone;
  }

  public abstract void setViewModel(@Nullable RegisterLinkPaymentActivityViewModel viewModel);

  @Nullable
  public RegisterLinkPaymentActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActRegisterLinkPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; with a non-null root
    // and attachToRoot false, the layout takes its layout params from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActRegisterLinkPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root view is detached until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActRegisterLinkPaymentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRegisterLinkPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, where ViewDataBinding inflates act_register_link_payment
    // and creates the binding that matches it.
    return ViewDataBinding.<ActRegisterLinkPaymentBinding>inflateInternal(inflater, R.layout.act_register_link_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActRegisterLinkPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActRegisterLinkPaymentBinding>inflateInternal(inflater, R.layout.act_register_link_payment, null, false, component);
  }

  @Deprecated
  public static ActRegisterLinkPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view came from act_register_link_payment; the layout id is
    // passed so the library can choose the binding class for it.
    return (ActRegisterLinkPaymentBinding)bind(component, view, R.layout.act_register_link_payment);
  }
}
