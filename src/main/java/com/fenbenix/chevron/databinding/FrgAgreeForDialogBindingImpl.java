/*
 * Binds the agree dialog to its view model's isLoading flow, with the same flag flow as the ACH
 * terms dialog. Setters and change callbacks set bits in mDirtyFlags under a lock. executeBindings
 * clears the bits, re-registers isLoading as local field 1 and applies the loading state. While
 * loading, the clickable layout and title are disabled and the hint is hidden, and the progress
 * indicator receives the loading value.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.home.info.AgreeForDialogViewModel;
import com.fenbenix.utils.binding.DataBindingAdapters;

import kotlinx.coroutines.flow.MutableStateFlow;

public class FrgAgreeForDialogBindingImpl extends FrgAgreeForDialogBinding {
  /**
   * Puts third_text in slot 5 and first_hr in slot 6; these have ids but no bindings, and their
   * tags are not cleared in the constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.third_text, 5);
    sViewsWithIds.put(R.id.first_hr, 6);
  }

  public long mDirtyFlags = -1;

  public final CircularProgressIndicator mboundView3;

  public FrgAgreeForDialogBindingImpl(View root,
      DataBindingComponent bindingComponent) {
    // 7 slots: 0–4 are the tagged views (root, clickable layout, hint, progress indicator, title)
    // and 5–6 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FrgAgreeForDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout)bindings[1], (TextView)bindings[4], (TextView)bindings[2], (TextView)bindings[6], (TextView)bindings[5]);
    this.clickableLayout.setTag(null);
    this.titleText.setTag(null);
    ((LinearLayout)bindings[0]).setTag(null);
    this.mboundView3 = (CircularProgressIndicator)bindings[3];
    this.mboundView3.setTag(null);
    this.hintText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x4 is the constant-binding bit, inside the 0x7 mask checked by executeBindings.
      mDirtyFlags = 0x4L;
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
    // Variable id 8 is the viewModel variable; any other id returns false.
    if (8 == variableId) {
      setViewModel((AgreeForDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(
      AgreeForDialogViewModel viewModel) {
    // Registers the view model as local field 0, matching case 0 in onFieldChange.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((AgreeForDialogViewModel) object, fieldId);
      case 1 :
        // The isLoading flow is local field 1, and its changes set bit 0x2; as with the view
        // model, only fieldId 0 counts.
        return onChangeViewModelIsLoading((MutableStateFlow) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(
      AgreeForDialogViewModel viewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsLoading(MutableStateFlow viewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the same lock keeps a change that arrives mid-bind for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsLoadingGetValue = false;
    AgreeForDialogViewModel viewModel = this.viewModel;
    java.lang.Boolean viewModelIsLoadingGetValueViewModelJavaLangBooleanFalse = null;
    boolean viewModelIsLoadingGetValueBoolean0 = false;
    MutableStateFlow viewModelIsLoading = null;
    Boolean viewModelIsLoadingGetValueJavaLangObjectNull = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.isLoading();
        }
        // Re-registering on every bind keeps field 1 tied to the current view model's flow after a
        // swap.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsLoading);


        if (viewModelIsLoading != null) {
          // read viewModel.isLoading.getValue()
          viewModelIsLoadingGetValueJavaLangObjectNull = (java.lang.Boolean) viewModelIsLoading.getValue();
        }


        // read safeUnbox(viewModel.isLoading.getValue())
        viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValueJavaLangObjectNull);


        // read !(safeUnbox(viewModel.isLoading.getValue()))
        viewModelIsLoadingGetValueViewModelJavaLangBooleanFalse = !(viewModelIsLoadingGetValue);
        // read safeUnbox(!(safeUnbox(viewModel.isLoading.getValue())))
        viewModelIsLoadingGetValueBoolean0 = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValueViewModelJavaLangBooleanFalse);
    }
    // Example: isLoading true makes clickableLayout unclickable and disabled, disables titleText,
    // gives the indicator true and the hint false; with false, each of these is reversed.
    if ((dirtyFlags & 0x7L) != 0) {

      this.clickableLayout.setClickable(viewModelIsLoadingGetValueBoolean0);
      this.clickableLayout.setEnabled(viewModelIsLoadingGetValueBoolean0);
      this.titleText.setEnabled(viewModelIsLoadingGetValueBoolean0);
      DataBindingAdapters.setVisibilityLegacy(this.mboundView3, viewModelIsLoadingGetValue);
      DataBindingAdapters.setVisibilityLegacy(this.hintText, viewModelIsLoadingGetValueBoolean0);
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.isLoading
      flag 2 (0x4L): null
  flag mapping end*/
}
