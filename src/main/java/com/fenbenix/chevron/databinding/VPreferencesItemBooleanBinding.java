/*
 * Declares the typed handle for the v_preferences_item_boolean layout: it exposes the switch and
 * three text views as final fields and holds the view model that drives them. Callers get an
 * instance from the inflate or bind factories, which resolve to the concrete subclass through the
 * data binding library. They then pass a PreferencesItemBoolViewModel to setViewModel, and the
 * subclass reacts to that model's observable fields. The view fields are set once in the
 * constructor and never reassigned.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.home.account.PreferencesItemBoolViewModel;

public abstract class VPreferencesItemBooleanBinding extends ViewDataBinding {
  @NonNull
  public final Switch actPreferencesSwitchTouchId;

  @NonNull
  public final TextView actPreferencesTvTouchIdLink;

  @NonNull
  public final TextView actPreferencesTvTouchIdSubtitle;

  @NonNull
  public final TextView actPreferencesTvTouchIdTitle;

  /**
   * Stored here so getViewModel can read it. Only the subclass's setViewModel assigns it, and it
   * may be null.
   */
  @Bindable
  protected PreferencesItemBoolViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated layout. _localFieldCount is
   * the number of observable slots the subclass registers.
   */
  protected VPreferencesItemBooleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch actPreferencesSwitchTouchId, TextView actPreferencesTvTouchIdLink,
      TextView actPreferencesTvTouchIdSubtitle, TextView actPreferencesTvTouchIdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actPreferencesSwitchTouchId = actPreferencesSwitchTouchId;
    this.actPreferencesTvTouchIdLink = actPreferencesTvTouchIdLink;
    this.actPreferencesTvTouchIdSubtitle = actPreferencesTvTouchIdSubtitle;
    this.actPreferencesTvTouchIdTitle = actPreferencesTvTouchIdTitle;
  }

  @NonNull
  public static VPreferencesItemBooleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VPreferencesItemBooleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VPreferencesItemBooleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<VPreferencesItemBooleanBinding>inflateInternal(inflater, R.layout.v_preferences_item_boolean, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static VPreferencesItemBooleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<VPreferencesItemBooleanBinding>inflateInternal(inflater, R.layout.v_preferences_item_boolean, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from v_preferences_item_boolean instead of inflating a new one.
   */
  public static VPreferencesItemBooleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VPreferencesItemBooleanBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (VPreferencesItemBooleanBinding)bind(_bindingComponent, view, R.layout.v_preferences_item_boolean);
  }

  @Nullable
  public PreferencesItemBoolViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must store the model and schedule a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable PreferencesItemBoolViewModel viewModel);
}
