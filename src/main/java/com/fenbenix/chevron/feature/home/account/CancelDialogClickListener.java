/*
 * Click handler that cancels the dialog it was built with, so tapping the bound view dismisses
 * that dialog as a cancellation.
 */
package com.fenbenix.chevron.feature.home.account;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CancelDialogClickListener implements View.OnClickListener {
  public CancelDialogClickListener(AlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View it) {
    dialog.cancel();
  }

  public final Dialog dialog;
}
