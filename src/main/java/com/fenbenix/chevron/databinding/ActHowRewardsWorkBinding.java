/*
 * Abstract data-binding base for a layout with a back button and title, subtitle and description
 * text views. It stores those views, which a subclass passes in, and leaves setViewModel to the
 * subclass. The 1 given to the superclass reserves a single local observable slot.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.tutorial.HowItWorksViewModel;

public abstract class ActHowRewardsWorkBinding extends ViewDataBinding {
  public HowItWorksViewModel mViewModel;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  public ActHowRewardsWorkBinding(Object _bindingComponent, View _root,
      ImageView backButton, TextView titleText, TextView subtitleText, TextView descriptionText) {
    super(_bindingComponent, _root, 1);
    this.backButton = backButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(@Nullable HowItWorksViewModel viewModel);

  /**
   * Returns whatever mViewModel holds, which stays null until a subclass or a caller assigns it.
   */
  public HowItWorksViewModel getViewModel() {
    return mViewModel;
  }
}
