/*
 * Abstract base binding for the location alert dialog layout; it keeps the action button view and
 * reserves one observable listener slot in ViewDataBinding.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class FrgLocationAlertDialogBinding extends ViewDataBinding {
  public final Button actionButton;
  public static final int modelId = 0;

  public FrgLocationAlertDialogBinding(Object _bindingComponent, View _root,
      Button actionButton) {
    super(_bindingComponent, _root, 1);
    this.actionButton = actionButton;
  }
}
