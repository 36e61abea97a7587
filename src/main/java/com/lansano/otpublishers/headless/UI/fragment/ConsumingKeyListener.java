package com.lansano.otpublishers.headless.UI.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Consumes every key event sent to the dialog.
 */
public final class ConsumingKeyListener implements DialogInterface.OnKeyListener {

  @Override
  public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
    // Returning true marks every key, back included, as handled here.
    return true;
  }
}
