/*
 * Binds the ACH terms dialog to its view model's isLoading flow. setViewModel and the two change
 * callbacks set bits in mDirtyFlags under synchronized(this). executeBindings snapshots and clears
 * those bits, reads isLoading and re-registers the flow as local field 1, then sets the clickable,
 * enabled and visibility states. While loading, the content layout and action text are disabled
 * and the description is hidden, and the progress indicator receives the loading value.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenbenix.chevron.feature.pay.AchTermsAndConditionsDialogViewModel;
import com.fenbenix.utils.binding.DataBindingAdapters;

import kotlinx.coroutines.flow.MutableStateFlow;

public class FrgAchTermsAndConditionsDialogBindingImpl extends FrgAchTermsAndConditionsDialogBinding {
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before the first
   * bind.
   */
  public long mDirtyFlags = -1;

  // views
  public final ConstraintLayout mboundView1;

  public final CircularProgressIndicator mboundView3;

  public FrgAchTermsAndConditionsDialogBindingImpl(View root,
      DataBindingComponent bindingComponent) {
    // 5 slots, with no id-only views: 0 is the root LinearLayout, 1 the content layout, 2 the
    // description, 3 the progress indicator and 4 the action text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private FrgAchTermsAndConditionsDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, (TextView)bindings[2], (TextView)bindings[4]);
    ((LinearLayout)bindings[0]).setTag(null);
    this.mboundView1 = (ConstraintLayout)bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (CircularProgressIndicator)bindings[3];
    this.mboundView3.setTag(null);
    this.descriptionText.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x4 stands for the constant bindings; it is inside the 0x7 mask that executeBindings
      // tests, so a full rebind follows.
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
      setViewModel((AchTermsAndConditionsDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(
      AchTermsAndConditionsDialogViewModel viewModel) {
    // Observes the view model as local field 0; its isLoading flow is registered separately as
    // field 1 during executeBindings.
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
        return onChangeViewModel((AchTermsAndConditionsDialogViewModel) object, fieldId);
      case 1 :
        // Local field 1 is the isLoading StateFlow registered in executeBindings; its changes set
        // bit 0x2.
        return onChangeViewModelIsLoading((MutableStateFlow) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(
      AchTermsAndConditionsDialogViewModel viewModel, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsLoadingGetValue = false;
    AchTermsAndConditionsDialogViewModel viewModel = this.viewModel;
    MutableStateFlow viewModelIsLoading = null;
    boolean viewModelIsLoadingGetValueBoolean0 = false;
    java.lang.Boolean viewModelIsLoadingGetValueJavaLangObjectNull = null;
    java.lang.Boolean viewModelIsLoadingGetValueViewModelJavaLangBooleanFalse = null;

    // Any of the three bits triggers this read, so a new view model, a new isLoading value and
    // invalidateAll all re-read the flow.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.isLoading();
        }
        // Runs on every bind, so after a view model swap the observation follows the new model's
        // flow instead of the old one.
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
    // Example: isLoading true gives loading true and not-loading false, so mboundView1 becomes
    // unclickable and disabled, the indicator gets true, the description gets false and actionText
    // is disabled; isLoading false inverts each of these.
    if ((dirtyFlags & 0x7L) != 0) {

      this.mboundView1.setClickable(viewModelIsLoadingGetValueBoolean0);
      this.mboundView1.setEnabled(viewModelIsLoadingGetValueBoolean0);
      DataBindingAdapters.setVisibilityLegacy(this.mboundView3, viewModelIsLoadingGetValue);
      DataBindingAdapters.setVisibilityLegacy(this.descriptionText, viewModelIsLoadingGetValueBoolean0);
      this.actionText.setEnabled(viewModelIsLoadingGetValueBoolean0);
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.isLoading
      flag 2 (0x4L): null
  flag mapping end*/
}
