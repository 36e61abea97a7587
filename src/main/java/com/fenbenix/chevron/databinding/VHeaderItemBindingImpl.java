/*
 * Binds a StringFormatter to a single TextView. setVariable stores the formatter and sets bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings applies the formatter through
 * DataBindingAdapters whenever either bit is set. Setters only mark bits and call requestRebind,
 * so the view itself changes later, during executeBindings.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.utils.binding.DataBindingAdapters;
import com.fenbenix.utils.binding.StringFormatter;

public class VHeaderItemBindingImpl extends VHeaderItemBinding {
  /**
   * Pending-change bits: 0x1 means the formatter changed and 0x2 means a full refresh; zero means
   * there is nothing to bind.
   */
  public long mDirtyFlags = -1L;

  public final TextView headerTextView;

  public VHeaderItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    final Object[] _bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
    this.headerTextView = (TextView) _bindings[0];
    this.headerTextView.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first pass writes the header text even before any formatter has been
    // set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Either id 8 or id 14 stores the formatter; any other id returns false, so the caller knows
    // this binding does not hold that variable.
    if (8 == variableId || 14 == variableId) {
      this.stringFormatter = (StringFormatter) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StringFormatter stringFormatter = this.stringFormatter;
    // Mask 0x3 covers both bits. For example, flags 0x2 after construction give 0x2 & 0x3 = 0x2,
    // so the text is applied even while the formatter is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      DataBindingAdapters.setFormattedText(this.headerTextView, stringFormatter);
    }
  }
}
