/*
 * Abstract data binding for the common toolbar layout. It holds the four views the layout exposes
 * and the three bindable values, title, right button icon and right button click action, that
 * VCommonToolbarBindingImpl applies to those views. The local field count passed to the base is 0,
 * so none of these values are observed for changes.
 */
package com.fenbenix.core.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VCommonToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final TextView titleView;

  @Bindable
  public Drawable mRightButtonIcon;

  @Bindable
  public String mTitle;

  @Bindable
  public android.view.View.OnClickListener mRightButtonAction;

  public VCommonToolbarBinding(Object _bindingComponent, View _root,
      Toolbar toolbar, FrameLayout container, ImageButton rightButton, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.container = container;
    this.rightButton = rightButton;
    this.titleView = titleView;
  }

  /**
   * Only the title has an abstract setter here; the icon and the action are assigned through
   * setVariable in the implementation.
   */
  public abstract void setTitle(@Nullable String title);
}
