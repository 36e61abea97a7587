/*
 * Provides typed access to the layout act_selector_item: the image, the content row and the
 * checkmark view, plus the SelectorItemViewModel bound to it. The static inflate and bind methods
 * load or wrap that layout and return a concrete subclass, which implements setViewModel and keeps
 * the views in step with the model. Callers set the model through setViewModel and read it back
 * through getViewModel.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.common.SelectorItemViewModel;

public abstract class ActSelectorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView selectorItemCheckmark;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a model has
   * been set.
   */
  @Bindable
  protected SelectorItemViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in already cast. _localFieldCount is the number
   * of observable slots the base class tracks for this binding.
   */
  protected ActSelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout llContent, ImageView selectorItemCheckmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.llContent = llContent;
    this.selectorItemCheckmark = selectorItemCheckmark;
  }

  public abstract void setViewModel(@Nullable SelectorItemViewModel viewModel);

  @Nullable
  public SelectorItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root still supplies layout
   * params but the view is not added to it.
   */
  @NonNull
  public static ActSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActSelectorItemBinding>inflateInternal(inflater, R.layout.act_selector_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so layout params that a container would supply are not applied.
   */
  @NonNull
  public static ActSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActSelectorItemBinding>inflateInternal(inflater, R.layout.act_selector_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from act_selector_item instead of inflating a new one.
   */
  public static ActSelectorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSelectorItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActSelectorItemBinding)bind(bindingComponent, view, R.layout.act_selector_item);
  }
}
