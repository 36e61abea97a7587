/*
 * Declares the typed handle for the tutorial layout. It gives direct field access to the back and
 * next buttons, the top bar, the ViewPager and a status-bar background view, and holds the bound
 * TutorialActivityViewModel. Static factories either inflate R.layout.act_tutorial or bind a view
 * that is already inflated. Overloads without a component use DataBindingUtil's default component
 * and delegate to the deprecated ones, while a subclass implements setViewModel.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.tutorial.TutorialActivityViewModel;

public abstract class ActTutorialBinding extends ViewDataBinding {
  /**
   * The back and next controls are typed as TextView, so any click handling is attached to plain
   * text views.
   */
  @NonNull
  public final TextView actTutorialBtnBack;

  @NonNull
  public final TextView actTutorialBtnNext;

  @NonNull
  public final FrameLayout actTutorialTopBar;

  /**
   * Pages are shown by the AndroidX ViewPager; nothing here sets its adapter.
   */
  @NonNull
  public final ViewPager actTutorialViewpager;

  @NonNull
  public final View vStatusBg;

  /**
   * Returned by getViewModel, and null until setViewModel has been called.
   */
  @Bindable
  protected TutorialActivityViewModel mViewModel;

  /**
   * The five views arrive already resolved from the mapped layout; the constructor only stores
   * them.
   */
  protected ActTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actTutorialBtnBack, TextView actTutorialBtnNext, FrameLayout actTutorialTopBar,
      ViewPager actTutorialViewpager, View vStatusBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actTutorialBtnBack = actTutorialBtnBack;
    this.actTutorialBtnNext = actTutorialBtnNext;
    this.actTutorialTopBar = actTutorialTopBar;
    this.actTutorialViewpager = actTutorialViewpager;
    this.vStatusBg = vStatusBg;
  }

  public abstract void setViewModel(@Nullable TutorialActivityViewModel viewModel);

  @Nullable
  public TutorialActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component means binding adapters come from whatever component is
    // registered globally, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActTutorialBinding>inflateInternal(inflater, R.layout.act_tutorial, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view is not attached and gets no layout params from a parent,
    // so the caller must attach it.
    return ViewDataBinding.<ActTutorialBinding>inflateInternal(inflater, R.layout.act_tutorial, null, false, component);
  }

  public static ActTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create, and the result is cast to this
    // type.
    return (ActTutorialBinding)bind(component, view, R.layout.act_tutorial);
  }
}
