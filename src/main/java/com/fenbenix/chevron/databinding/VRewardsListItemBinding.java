/*
 * Declares the base binding for a rewards-list row. It holds the view model field and the icon
 * view, and passes the root to ViewDataBinding with zero observable slots.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.rewards.RewardsListItemViewModel;

public abstract class VRewardsListItemBinding extends ViewDataBinding {
  public RewardsListItemViewModel mViewModel;

  @NonNull
  public final ImageView icon;

  public VRewardsListItemBinding(Object _bindingComponent, View _root, ImageView icon) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
  }
}
