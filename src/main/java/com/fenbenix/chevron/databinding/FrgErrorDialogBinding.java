/*
 * Declares the binding type for the error dialog layout: it exposes the dismiss button, content
 * layout, message and title views, plus the view model. The concrete binding implements
 * setViewModel. inflate builds it from frg_error_dialog with the caller's parent and attach flag
 * and the default data binding component.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.common.ErrorDialogViewModel;

public abstract class FrgErrorDialogBinding extends ViewDataBinding {
  @SuppressWarnings("unused")
  public static final int viewModelFieldId = 0;

  public final Button dismissButton;

  public final LinearLayout errorDialogContentLayout;

  public final TextView messageText;

  public final TextView titleText;

  public ErrorDialogViewModel mViewModel;

  public FrgErrorDialogBinding(Object _bindingComponent, View _root, Button dismissButton,
      LinearLayout errorDialogContentLayout, TextView messageText, TextView titleText) {
    // The local field count is fixed at 3 here, the number of observables the concrete binding may
    // register. The four views are stored as passed, with no null checks.
    super(_bindingComponent, _root, 3);
    this.dismissButton = dismissButton;
    this.errorDialogContentLayout = errorDialogContentLayout;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(ErrorDialogViewModel viewModel);

  public static FrgErrorDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<FrgErrorDialogBinding>inflateInternal(inflater,
        com.fenbenix.chevron.R.layout.frg_error_dialog, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public ErrorDialogViewModel getViewModel() {
    return mViewModel;
  }
}
