/*
 * Abstract binding for a payment method row. It exposes the row's container, three icon views, two
 * spacers and three text views, plus the PaymentMethodItem variable that subclasses bind into
 * them.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.home.account.PaymentMethodItem;

public abstract class VPaymentMethodItemBinding extends ViewDataBinding {
  public final View container;

  public final TextView detailView;

  public final ImageView iconView;

  public final Space spacerEnd;

  public final Space spacerStart;

  public final ImageView secondIconView;

  public final TextView subtitleView;

  public final ImageView thirdIconView;

  public final TextView titleView;

  public PaymentMethodItem item;

  public VPaymentMethodItemBinding(Object _bindingComponent, View _root, View container,
      ImageView iconView, ImageView secondIconView, ImageView thirdIconView, Space spacerStart,
      Space spacerEnd, TextView titleView, TextView subtitleView, TextView detailView) {
    // Reserves one local field slot, so a subclass can register one observable with the base
    // binding and receive onFieldChange calls for it.
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.iconView = iconView;
    this.secondIconView = secondIconView;
    this.thirdIconView = thirdIconView;
    this.spacerStart = spacerStart;
    this.spacerEnd = spacerEnd;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
  }
}
