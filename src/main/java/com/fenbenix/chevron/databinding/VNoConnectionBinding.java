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
    // No observable fields are tracked, so the local field count handed to the superclass is zero.
    super(_bindingComponent, _root, 0);
    this.labelView = labelView;
  }
}
