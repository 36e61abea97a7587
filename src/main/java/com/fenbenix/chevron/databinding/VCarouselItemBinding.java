/*
 * Declares the base binding for the v_carousel_item layout. It exposes the action text view, keeps
 * the CarouselItemViewModel, and offers static factories to inflate or bind the layout. The short
 * inflate and bind overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.v_carousel_item. setViewModel is left abstract for the generated subclass.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.home.CarouselItemViewModel;

public abstract class VCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAction;

  /**
   * getViewModel returns the last value stored here, which may be null.
   */
  @Bindable
  protected CarouselItemViewModel mViewModel;

  protected VCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
  }

  public abstract void setViewModel(@Nullable CarouselItemViewModel viewModel);

  @Nullable
  public CarouselItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VCarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<VCarouselItemBinding>inflateInternal(inflater, R.layout.v_carousel_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VCarouselItemBinding>inflateInternal(inflater, R.layout.v_carousel_item, null, false, component);
  }

  @Deprecated
  public static VCarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding library which binding class to create for the view.
    return (VCarouselItemBinding)bind(component, view, R.layout.v_carousel_item);
  }
}
