/*
 * Declares the base binding for a selector row. It holds the item view model and the
 * selected-marker, icon and title views, and reserves two observable slots in ViewDataBinding for
 * the item and its selected flag.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.common.SelectorItemViewModel;

public abstract class VSelectorItemBinding extends ViewDataBinding {
  public SelectorItemViewModel mItem;

  @NonNull
  public final ImageView selectedMarker;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public VSelectorItemBinding(Object _bindingComponent, View _root,
      ImageView selectedMarker, ImageView icon, TextView title) {
    super(_bindingComponent, _root, 2);
    this.selectedMarker = selectedMarker;
    this.icon = icon;
    this.title = title;
  }
}
