/*
 * Holds the root layout, the close and share images, the title text and the current view model of
 * a receipts screen binding, leaving setViewModel to a subclass that resolves the views and passes
 * them in.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.home.account.ReceiptsViewModel;

public abstract class ActReceiptsBinding extends ViewDataBinding {
  public final ImageView closeImage;

  public final ConstraintLayout rootLayout;

  public final ImageView shareImage;

  public final TextView titleText;

  public ReceiptsViewModel mViewModel;

  public ActReceiptsBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView closeImage, ImageView shareImage, TextView titleText) {
    // The base class is told to keep five observable slots.
    super(_bindingComponent, _root, 5);
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.shareImage = shareImage;
    this.titleText = titleText;
  }

  public abstract void setViewModel(ReceiptsViewModel viewModel);
}
