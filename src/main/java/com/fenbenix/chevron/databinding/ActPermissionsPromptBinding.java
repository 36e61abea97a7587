/*
 * Holds the title and message text views and the current view model of a permissions prompt
 * binding, leaving setViewModel to the subclass.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.onboarding.PermissionsPromptViewModel;

public abstract class ActPermissionsPromptBinding extends ViewDataBinding {
  public final TextView messageText;

  public final TextView titleText;

  public PermissionsPromptViewModel mViewModel;

  public ActPermissionsPromptBinding(Object _bindingComponent, View _root,
      TextView messageText, TextView titleText) {
    // One observable slot, which holds the view model.
    super(_bindingComponent, _root, 1);
    this.messageText = messageText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(PermissionsPromptViewModel viewModel);
}
