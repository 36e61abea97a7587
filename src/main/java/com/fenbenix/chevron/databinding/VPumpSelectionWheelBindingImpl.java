package com.fenbenix.chevron.databinding;

import android.view.View;

import com.fenbenix.chevron.utils.custom.wheel.WheelView;

public class VPumpSelectionWheelBindingImpl extends VPumpSelectionWheelBinding {
  public long mDirtyFlags;

  public VPumpSelectionWheelBindingImpl(Object bindingComponent, View root, WheelView wheelView) {
    super(bindingComponent, root, wheelView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // One bit is enough because this layout binds no expressions. A full invalidation only marks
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
