/*
 * Binding with no variables for the no-connection label. invalidateAll sets dirty bit 0x1 and
 * requests a rebind, and executeBindings only clears the flags, because no view value depends on
 * data.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.fenbenix.chevron.R;

public class VNoConnectionBindingImpl extends VNoConnectionBinding {
  /**
   * Maps the label_view id to binding slot index 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.label_view, 1);
  }

  public VNoConnectionBindingImpl(Object bindingComponent, View root, TextView labelView) {
    super(bindingComponent, root, labelView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
      mDirtyFlags = 1L;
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
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
