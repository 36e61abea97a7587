/*
 * Abstract binding base for a settings screen: it holds the back-button ImageView and a
 * SettingsViewModel slot that getViewModel returns and a subclass's setViewModel fills.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.home.account.SettingsViewModel;

public abstract class ActSettingsBinding extends ViewDataBinding {
    public final ImageView backButton;

    public SettingsViewModel mViewModel;
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(com.fenbenix.chevron.feature.home.account.SettingsViewModel viewModel);

    public ActSettingsBinding(Object _bindingComponent, View _root, ImageView backButton) {
        // Fixes the observable local field count at 2.
        super(_bindingComponent, _root, 2);
        this.backButton = backButton;
    }
}
