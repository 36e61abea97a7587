/*
 * Declares the typed handle for the v_registration_page_indicator layout, which exposes no views
 * and no variables. Its factories either inflate that layout or wrap an existing view. Each
 * resolves to the concrete subclass through the data binding library, using the default binding
 * component unless one is passed in.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;

public abstract class VRegistrationPageIndicatorBinding extends ViewDataBinding {
  /**
   * Takes only a local field count because there are no child views to hand over.
   */
  protected VRegistrationPageIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VRegistrationPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If root is null, there is no parent to attach to, whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VRegistrationPageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VRegistrationPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes no parent and false, so the inflated indicator is returned unattached.
    return ViewDataBinding.<VRegistrationPageIndicatorBinding>inflateInternal(inflater, R.layout.v_registration_page_indicator, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static VRegistrationPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<VRegistrationPageIndicatorBinding>inflateInternal(inflater, R.layout.v_registration_page_indicator, root, attachToRoot, _bindingComponent);
  }

  public static VRegistrationPageIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VRegistrationPageIndicatorBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view is expected to be the root of a v_registration_page_indicator inflation, since the
    // binding is looked up by that layout id.
    return (VRegistrationPageIndicatorBinding)bind(_bindingComponent, view, R.layout.v_registration_page_indicator);
  }
}
