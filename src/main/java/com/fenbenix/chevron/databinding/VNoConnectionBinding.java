/*
 * Abstract binding for the no-connection layout that exposes its label TextView. The static
 * inflate methods build it from R.layout.v_no_connection with the default binding component.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VNoConnectionBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final TextView labelView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public VNoConnectionBinding(Object _bindingComponent, View _root, TextView labelView) {
    super(_bindingComponent, _root, 0);
    this.labelView = labelView;
  }

  public static VNoConnectionBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static VNoConnectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<VNoConnectionBinding>inflateInternal(inflater,
        com.fenbenix.chevron.R.layout.v_no_connection, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
