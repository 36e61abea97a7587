/*
 * Abstract binding base for a header row layout, holding a StringFormatter variable that
 * subclasses write into their header view.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.utils.binding.StringFormatter;

public abstract class VHeaderItemBinding extends ViewDataBinding {
  public StringFormatter stringFormatter;

  public VHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
