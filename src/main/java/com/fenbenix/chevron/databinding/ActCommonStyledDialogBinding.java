/*
 * Gives typed access to the act_common_styled_dialog layout and its
 * CommonStyledDialogActivityViewModel variable. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with that layout id. When the caller passes no
 * component, DataBindingUtil's default component is used. The concrete subclass that comes back
 * implements setViewModel and writes mViewModel.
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
import com.fenbenix.chevron.viewModel.common.CommonStyledDialogActivityViewModel;

public abstract class ActCommonStyledDialogBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to the subclass's setViewModel; getViewModel returns it as is, and
   * it is null before any set.
   */
  @Bindable
  protected CommonStyledDialogActivityViewModel mViewModel;

  protected ActCommonStyledDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CommonStyledDialogActivityViewModel viewModel);

  @Nullable
  public CommonStyledDialogActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActCommonStyledDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the component-taking overload, so every inflation path goes
    // through one call to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCommonStyledDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActCommonStyledDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCommonStyledDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCommonStyledDialogBinding>inflateInternal(inflater, R.layout.act_common_styled_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActCommonStyledDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActCommonStyledDialogBinding>inflateInternal(inflater, R.layout.act_common_styled_dialog, null, false, component);
  }

  @Deprecated
  public static ActCommonStyledDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCommonStyledDialogBinding)bind(component, view, R.layout.act_common_styled_dialog);
  }
}
