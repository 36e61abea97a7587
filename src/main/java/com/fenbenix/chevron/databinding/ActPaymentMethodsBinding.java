/*
 * Holds the root layout, back image and current view model of a payment methods screen binding,
 * leaving setViewModel to the subclass.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.home.account.PaymentMethodsViewModel;

public abstract class ActPaymentMethodsBinding extends ViewDataBinding {
  public final ImageView backImage;

  public final ConstraintLayout rootLayout;

  public PaymentMethodsViewModel mViewModel;

  public ActPaymentMethodsBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView backImage) {
    // Two observable slots: 0 for the view model and 1 for its payment method list.
    super(_bindingComponent, _root, 2);
    this.rootLayout = rootLayout;
    this.backImage = backImage;
  }

  public abstract void setViewModel(PaymentMethodsViewModel viewModel);
}
