package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class VDefaultPaymentMethodDialogBindingImpl extends VDefaultPaymentMethodDialogBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;

  public VDefaultPaymentMethodDialogBindingImpl(Object bindingComponent, View root, Button setDefaultButton,
      TextView notNowButton, View closeButton) {
    super(bindingComponent, root, setDefaultButton, notNowButton, closeButton);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // One bit is enough because this dialog binds no expressions. A full invalidation only marks
      // it as pending.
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
    // There are no views to update. Clearing the flags is all that makes hasPendingBindings report
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
