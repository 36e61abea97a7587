/*
 * Declares the binding surface for the act_faq_topic layout: the categoriesRecycleView field, a
 * bindable FaqTopicActivityViewModel field and static factories. Each overload without a component
 * passes DataBindingUtil's default component on to the overload that takes one. Those overloads
 * call ViewDataBinding.inflateInternal or bind with R.layout.act_faq_topic.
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
import com.fenbenix.chevron.viewModel.home.account.help.FaqTopicActivityViewModel;

public abstract class ActFaqTopicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoriesRecycleView;

  /**
   * The field is assigned by a subclass's setViewModel. getViewModel returns it as is, which is
   * null until a model is set.
   */
  @Bindable
  protected FaqTopicActivityViewModel mViewModel;

  protected ActFaqTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoriesRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesRecycleView = categoriesRecycleView;
  }

  public abstract void setViewModel(@Nullable FaqTopicActivityViewModel viewModel);

  @Nullable
  public FaqTopicActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActFaqTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActFaqTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActFaqTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFaqTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and with attachToRoot true it also becomes the parent
    // of the inflated view.
    return ViewDataBinding.<ActFaqTopicBinding>inflateInternal(inflater, R.layout.act_faq_topic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActFaqTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated without a parent.
    return ViewDataBinding.<ActFaqTopicBinding>inflateInternal(inflater, R.layout.act_faq_topic, null, false, component);
  }

  @Deprecated
  public static ActFaqTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from act_faq_topic.
    return (ActFaqTopicBinding)bind(component, view, R.layout.act_faq_topic);
  }
}
