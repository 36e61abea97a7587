/*
 * Base binding for the custom styled dialog layout. It holds final references to the action button
 * and four text views, and inflates that layout through the default binding component.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VCustomStyledDialogBinding extends ViewDataBinding {
    public static final int NONE;

    public final Button actionButton;

    public final TextView firstButtonText;

    public final TextView messageText;

    public final TextView secondButtonText;

    public final TextView titleText;

    static {
        NONE = 0;
    }

    public VCustomStyledDialogBinding(Object _bindingComponent, View _root,
 Button actionButton, TextView titleText, TextView messageText, TextView firstButtonText,
 TextView secondButtonText) {
        // The 0 tells ViewDataBinding that this layout tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.firstButtonText = firstButtonText;
        this.secondButtonText = secondButtonText;
    }

  /**
   * Inflates with no parent and does not attach the view, so the caller must add the view to a
   * container.
   */
  public static VCustomStyledDialogBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VCustomStyledDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Creates the view and its binding in one step; the concrete class is chosen from the layout
    // resource.
    return androidx.databinding.ViewDataBinding.<VCustomStyledDialogBinding>inflateInternal(inflater,
        com.fenbenix.chevron.R.layout.v_custom_styled_dialog, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
