/*
 * Declares the base binding for the v_faq_category layout, holding only a FAQCategoryItemViewModel
 * and no view references. inflate(inflater, root, attachToRoot), inflate(inflater) and bind(View)
 * add DataBindingUtil's default component and delegate to the deprecated overloads. Those inflate
 * R.layout.v_faq_category through ViewDataBinding.inflateInternal or attach to an existing view
 * through ViewDataBinding.bind. setViewModel is abstract; getViewModel returns the stored field,
 * which may be null.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.misc.FAQCategoryItemViewModel;

public abstract class VFaqCategoryBinding extends ViewDataBinding {
  @Bindable
  protected FAQCategoryItemViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged as the number of observables the
   * subclass will register.
   */
  protected VFaqCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FAQCategoryItemViewModel viewModel);

  @Nullable
  public FAQCategoryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VFaqCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VFaqCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VFaqCategoryBinding>inflateInternal(inflater, R.layout.v_faq_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<VFaqCategoryBinding>inflateInternal(inflater, R.layout.v_faq_category, null, false, component);
  }

  @Deprecated
  public static VFaqCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (VFaqCategoryBinding)bind(component, view, R.layout.v_faq_category);
  }
}
