package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel;

/**
 * Binding for R.layout.bs_error, the error bottom sheet that the older screens include and bind to
 * their BaseChevronViewModel (BsErrorBindingImpl holds the bindings).
 */
public abstract class BsErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button bsErrorCloseBtn;

  @NonNull
  public final TextView bsErrorTextRes;

  @NonNull
  public final TextView bsErrorTitleRes;

  @NonNull
  public final FrameLayout bsErrorView;

  @Bindable
  protected BaseChevronViewModel mViewModel;

  protected BsErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bsErrorCloseBtn, TextView bsErrorTextRes, TextView bsErrorTitleRes,
      FrameLayout bsErrorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsErrorCloseBtn = bsErrorCloseBtn;
    this.bsErrorTextRes = bsErrorTextRes;
    this.bsErrorTitleRes = bsErrorTitleRes;
    this.bsErrorView = bsErrorView;
  }

  public abstract void setViewModel(@Nullable BaseChevronViewModel viewModel);

  @Nullable
  public BaseChevronViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BsErrorBinding>inflateInternal(inflater, R.layout.bs_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BsErrorBinding bind(@NonNull View view) {
    return (BsErrorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bs_error);
  }
}
