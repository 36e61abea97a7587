/*
 * Base binding for the biometric settings screen that keeps an enable button, a status icon, a
 * nested settings-item binding and the BiometricViewModel, leaving setViewModel to a subclass.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.security.BiometricViewModel;

public abstract class ActBiometricBinding extends ViewDataBinding {
    public final Button enableButton;
    /**
     * Binding of an included boolean settings row, so its views are reached through this object
     * rather than directly.
     */
    public final VSettingsItemBooleanBinding settingsItemBinding;
    public final ImageView statusIcon;
    public BiometricViewModel mViewModel;

    public abstract void setViewModel(BiometricViewModel viewModel);

    public ActBiometricBinding(Object _bindingComponent, View _root, Button enableButton, ImageView statusIcon, VSettingsItemBooleanBinding settingsItemBinding) {
        // Reserves two observable slots for change tracking.
        super(_bindingComponent, _root, 2);
        this.enableButton = enableButton;
        this.statusIcon = statusIcon;
        this.settingsItemBinding = settingsItemBinding;
    }

  public BiometricViewModel getViewModel() {
    return mViewModel;
  }
}
