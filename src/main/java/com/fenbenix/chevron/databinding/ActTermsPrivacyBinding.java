/*
 * Declares the typed handle for the terms-and-privacy layout. It exposes the scroll container and
 * the send-terms text view as fields, holds the bound RegisterTermsPrivacyActivityViewModel, and
 * offers static factories that inflate the layout or bind an existing view. Factory overloads
 * without a component fall back to DataBindingUtil's default component and end in inflateInternal
 * or bind, keyed by R.layout.act_terms_privacy. A subclass supplies setViewModel.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.register.RegisterTermsPrivacyActivityViewModel;

public abstract class ActTermsPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollTerms;

  @NonNull
  public final TextView tvSendTerms;

  @Bindable
  protected RegisterTermsPrivacyActivityViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots to reserve for listener
   * registration.
   */
  protected ActTermsPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollTerms, TextView tvSendTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollTerms = scrollTerms;
    this.tvSendTerms = tvSendTerms;
  }

  public abstract void setViewModel(@Nullable RegisterTermsPrivacyActivityViewModel viewModel);

  @Nullable
  public RegisterTermsPrivacyActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so every inflate path ends at the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActTermsPrivacyBinding>inflateInternal(inflater, R.layout.act_terms_privacy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActTermsPrivacyBinding>inflateInternal(inflater, R.layout.act_terms_privacy, null, false, component);
  }

  public static ActTermsPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTermsPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create, and the result is cast to this
    // type.
    return (ActTermsPrivacyBinding)bind(component, view, R.layout.act_terms_privacy);
  }
}
