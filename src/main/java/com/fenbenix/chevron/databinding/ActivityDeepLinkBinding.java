package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The deep-link screen's layout binds nothing; DeepLinkActivity only sets it as its content.
 */
public abstract class ActivityDeepLinkBinding extends ViewDataBinding {
  public ActivityDeepLinkBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
