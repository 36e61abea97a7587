/*
 * Binds the progress bar layout to a BaseFenbenixViewModel, so that both the root FrameLayout and
 * its CircularProgressIndicator get their visibility from the model's isBusy flow. Setting the
 * model, or a change notification, ORs bits into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, re-registers the isBusy flow
 * and pushes its unboxed value into both views. Bit 0x1 stands for the view model, 0x2 for the
 * isBusy flow and 0x4 for a full invalidation.
 */
package com.fenbenix.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.utils.binding.DataBindingAdapters;

import kotlinx.coroutines.flow.MutableStateFlow;

public class VCommonProgressBarBindingImpl extends VCommonProgressBarBinding {

  @NonNull
  public final FrameLayout mboundView0;

  @NonNull
  public final CircularProgressIndicator mboundView1;

  /**
   * Starts with all bits set, but the constructor's invalidateAll call replaces the value with 4.
   */
  public long mDirtyFlags = -1;

  public VCommonProgressBarBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // mapBindings fills two slots: index 0 is the root FrameLayout and index 1 is the indicator,
    // as the casts in the private constructor expect.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private VCommonProgressBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    // The layout tags are cleared once the views are captured, and setRootTag then ties the root
    // to this binding.
    this.mboundView0.setTag(null);
    this.mboundView1 = (CircularProgressIndicator) bindings[1];
    this.mboundView1.setTag(null);

    setRootTag(root);
    // Marks the binding dirty so that the first executeBindings applies the initial visibility
    // even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flags are assigned rather than ORed. The value 4 on its own already passes every
      // (dirtyFlags & 0x7) check.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 8: viewModel
    if (8 == variableId) {
      setViewModel((BaseFenbenixViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaseFenbenixViewModel ViewModel) {
    // Registers local field 0 on the new model before storing it, so a later notification for
    // field 0 reaches onChangeViewModel.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Local field 0 is the model registered in setViewModel, and field 1 is the isBusy flow
    // registered in executeBindings. A true result reports that something became dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((BaseFenbenixViewModel) object, fieldId);
      case 1 :
        return onChangeViewModelIsBusy((MutableStateFlow<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(BaseFenbenixViewModel ViewModel, int fieldId) {
    // fieldId 0 is _all, which means the whole observable changed; a change to any single property
    // leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsBusy(MutableStateFlow<Boolean> ViewModelIsBusy,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean boolean0 = false;
    BaseFenbenixViewModel ViewModel = mViewModel;
    MutableStateFlow<Boolean> ViewModelIsBusy = null;
    Boolean boolean1 = null;

    // Any of the three bits forces a re-read, because a new model, a new isBusy value or an
    // invalidation can each change visibility.
    if ((dirtyFlags & 0x7L) != 0) {
        if (ViewModel != null) {
          // read ViewModel.isBusy
          ViewModelIsBusy = ViewModel.isBusy;
        }
        // Runs even when the flow is null, so replacing or clearing the model moves the field-1
        // registration off the old flow.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelIsBusy);

        if (ViewModelIsBusy != null) {
          // read ViewModel.isBusy.getValue()
          boolean1 = ViewModelIsBusy.getValue();
        }

        // read safeUnbox(ViewModel.isBusy.getValue())
        boolean0 = safeUnbox(boolean1);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The root and the indicator always receive the same flag.
      DataBindingAdapters.setVisibilityLegacy(this.mboundView0, boolean0);
      DataBindingAdapters.setVisibilityLegacy(this.mboundView1, boolean0);
    }
  }
}
