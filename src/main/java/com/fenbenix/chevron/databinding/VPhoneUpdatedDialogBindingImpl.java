/*
 * Binding with no variables for the phone-updated dialog. invalidateAll sets dirty bit 0x1 and
 * requests a rebind, and executeBindings only clears the flags, because the dialog views take no
 * data from it.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.fenbenix.chevron.R;

public class VPhoneUpdatedDialogBindingImpl extends VPhoneUpdatedDialogBinding {
  /**
   * Maps the divider, confirm button and message view ids to binding slots 1, 2 and 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.divider_view, 1);
    sViewsWithIds.put(R.id.confirm_button, 2);
    sViewsWithIds.put(R.id.message_view, 3);
  }

  public VPhoneUpdatedDialogBindingImpl(Object bindingComponent, View root, Button confirmButton,
      TextView messageView, View dividerView) {
    super(bindingComponent, root, confirmButton, messageView, dividerView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // Resetting to zero under the same lock that hasPendingBindings reads keeps that check
    // consistent.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
