/*
 * Holds the title, subtitle and action image views and the current view model of a screen binding,
 * and leaves setViewModel to a subclass that resolves the views and passes them in.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.home.PartnerServicesViewModel;

public abstract class ActPartnerServicesBinding extends ViewDataBinding {
  public final ImageView actionImage;

  public final TextView subtitleText;

  public final TextView titleText;

  public PartnerServicesViewModel mViewModel;

  public ActPartnerServicesBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, ImageView actionImage) {
    // One observable slot is reserved here, and the subclass registers the view model in slot 0.
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionImage = actionImage;
  }

  public abstract void setViewModel(PartnerServicesViewModel viewModel);
}
