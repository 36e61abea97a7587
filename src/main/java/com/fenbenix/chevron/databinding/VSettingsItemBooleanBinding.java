/*
 * Declares the base binding for a boolean settings row. It exposes the switch and label views and
 * the view model, with three observable slots reserved in ViewDataBinding.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.home.account.PreferencesItemBoolViewModel;

public abstract class VSettingsItemBooleanBinding extends ViewDataBinding {
  public PreferencesItemBoolViewModel mViewModel;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final TextView label;

  public VSettingsItemBooleanBinding(Object _bindingComponent, View _root,
      SwitchCompat toggle, TextView label) {
    super(_bindingComponent, _root, 3);
    this.toggle = toggle;
    this.label = label;
  }

  public PreferencesItemBoolViewModel getViewModel() {

      return mViewModel;

  }


  /**
   * This is abstract, so each concrete subclass defines what setting the model does. getViewModel
   * only returns the mViewModel field.
   */
  public abstract void setViewModel(PreferencesItemBoolViewModel viewModel);
}
