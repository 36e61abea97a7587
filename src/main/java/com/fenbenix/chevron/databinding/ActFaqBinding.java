/*
 * Declares the binding surface for the act_faq layout: the RecyclerView field, the bindable
 * view-model field and static factories. Each inflate and bind overload without a component passes
 * DataBindingUtil's default component on to the overload that takes one. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.act_faq.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.home.account.help.FAQActivityViewModel;

public abstract class ActFaqBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actFaqRv;

  /**
   * The field is protected so the concrete binding can assign it in setViewModel. getViewModel
   * returns it as is, which is null until a model is set.
   */
  @Bindable
  protected FAQActivityViewModel mViewModel;

  protected ActFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView actFaqRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actFaqRv = actFaqRv;
  }

  public abstract void setViewModel(@Nullable FAQActivityViewModel viewModel);

  @Nullable
  public FAQActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and with attachToRoot true it also becomes the parent
    // of the inflated view.
    return ViewDataBinding.<ActFaqBinding>inflateInternal(inflater, R.layout.act_faq, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActFaqBinding>inflateInternal(inflater, R.layout.act_faq, null, false, component);
  }

  @Deprecated
  public static ActFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from act_faq.
    return (ActFaqBinding)bind(component, view, R.layout.act_faq);
  }
}
