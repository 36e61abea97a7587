/*
 * Abstract binding for the PIN reset dialog layout, exposing its confirm button, message text and
 * divider view. The static inflate methods build it from R.layout.v_pin_reset_dialog using the
 * default binding component.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VPinResetDialogBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final Button confirmButton;

  public final View dividerView;

  public final TextView messageView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public VPinResetDialogBinding(Object _bindingComponent, View _root, Button confirmButton,
      TextView messageView, View dividerView) {
    // Passes zero local fields, matching LOCAL_FIELD_COUNT, so nothing in this layout is
    // registered for observation.
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.dividerView = dividerView;
  }

  public static VPinResetDialogBinding inflate(android.view.LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root is not added to
    // any view group.
    return inflate(inflater, null, false);
  }

  public static VPinResetDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<VPinResetDialogBinding>inflateInternal(inflater,
        com.fenbenix.chevron.R.layout.v_pin_reset_dialog, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
