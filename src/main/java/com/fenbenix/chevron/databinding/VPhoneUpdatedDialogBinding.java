/*
 * Abstract binding for the phone-updated dialog layout, exposing its confirm button, message text
 * and divider; it declares no observable fields, so its local field count is 0.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VPhoneUpdatedDialogBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final Button confirmButton;

  public final View dividerView;

  public final TextView messageView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public static VPhoneUpdatedDialogBinding inflate(android.view.LayoutInflater inflater) {
    // Passes a null parent and false, so the dialog view is left unattached for the caller to
    // place.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenbenix.chevron.R.layout.v_phone_updated_dialog, null, false);
  }

  public VPhoneUpdatedDialogBinding(Object _bindingComponent, View _root, Button confirmButton,
      TextView messageView, View dividerView) {
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.dividerView = dividerView;
  }
}
