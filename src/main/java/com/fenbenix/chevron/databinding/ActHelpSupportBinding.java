/*
 * Abstract data-binding base for a layout with a back button and a help text view. It stores those
 * two views, which a subclass passes in, and exposes the view-model field through getViewModel,
 * leaving setViewModel to the subclass. The 2 passed to the superclass reserves two local
 * observable slots for the subclass.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.home.account.help.HelpSupportViewModel;

public abstract class ActHelpSupportBinding extends ViewDataBinding {
  public HelpSupportViewModel mViewModel;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView helpText;

  public ActHelpSupportBinding(Object _bindingComponent, View _root, ImageView backButton, TextView helpText) {
    super(_bindingComponent, _root, 2);
    this.backButton = backButton;
    this.helpText = helpText;
  }

  public HelpSupportViewModel getViewModel() {

      return mViewModel;

  }


  public abstract void setViewModel(@Nullable HelpSupportViewModel viewModel);
}
