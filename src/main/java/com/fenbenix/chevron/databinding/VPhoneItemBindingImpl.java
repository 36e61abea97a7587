/*
 * Binds a PhoneSelectorItemViewModel to a phone row. The row's selected state follows the view
 * model's ObservableBoolean, the label shows the last four digits through phone_ending_format, and
 * a tap passes the phone to onSelectPhone. Dirty bit 0x1 marks a change to the observed boolean,
 * 0x2 a new view model, and 0x4 a full refresh. executeBindings snapshots and clears these bits,
 * then updates only the views each set bit affects.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.feature.home.account.card.PhoneSelectorItemViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;

public class VPhoneItemBindingImpl extends VPhoneItemBinding implements OnClickListener.Listener {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The checkmark view takes slot 2 of the three-slot binding array; slots 0 and 1 are the root
    // layout and the label, which the private constructor casts.
    sViewsWithIds.put(com.fenbenix.chevron.R.id.checkmark, 2);
  }
  public long mDirtyFlags = -1L;
  // views
  public final ConstraintLayout rootLayout;
  // listeners
  public final OnClickListener clickListener;

  public VPhoneItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private VPhoneItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.labelView.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new OnClickListener(this, 1);
    // Sets bit 0x4 so the first pass attaches the click listener, reads the selection and fills
    // the label.
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // Copying the field into a local means a concurrent setVariable cannot swap the view model
    // between the null check and the call; with no view model, a tap does nothing.
    PhoneSelectorItemViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.getOnSelectPhone().invoke(viewModel.getPhone());
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    if (8 == variableId || 14 == variableId) {
      this.viewModel = (PhoneSelectorItemViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    boolean changed = false;
    // Only slot 0, which executeBindings registers for the selected ObservableBoolean, is
    // observed; a change to it sets bit 0x1 so the next pass updates just the selection.
    if (localFieldId != 0) {
      return false;
    }
    ObservableBoolean viewModelSelected = (ObservableBoolean) object;
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableBoolean viewModelSelected = null;
    boolean viewModelSelectedGet = false;
    String stringFormatViewModelPhoneLast4Digits = null;
    PhoneSelectorItemViewModel viewModel = this.viewModel;
    String viewModelPhoneLast4Digits = null;

    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        viewModelSelected = viewModel.isSelected();
      }
      // Registering on every relevant pass makes slot 0 track the boolean of whichever view model
      // is current.
      updateRegistration(0, viewModelSelected);

      if (viewModelSelected != null) {
        viewModelSelectedGet = viewModelSelected.get();
      }
      // The label depends only on the view model, so a change to the selected flag alone skips
      // this string lookup: flags 0x1 give 0x1 & 0x6 = 0.
      if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          viewModelPhoneLast4Digits = viewModel.getLast4Digits();
        }

        stringFormatViewModelPhoneLast4Digits = labelView.getResources().getString(com.fenbenix.chevron.R.string.phone_ending_format, viewModelPhoneLast4Digits);
      }
    }
    // The listener is attached only on a full refresh (bit 0x4), because the callback reads the
    // current view model at click time instead of capturing it.
    if ((dirtyFlags & 0x4L) != 0) {
      this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.rootLayout.setSelected(viewModelSelectedGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.labelView, stringFormatViewModelPhoneLast4Digits);
    }
  }
}
