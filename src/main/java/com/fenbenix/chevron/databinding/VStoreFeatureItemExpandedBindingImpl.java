/*
 * Binds one StoreFeature to a single TextView that is also the layout root, showing the title text
 * with the icon as a compound drawable. setVariable with id 14 sets bit 0x1 and invalidateAll sets
 * 0x2. Either one makes executeBindings re-read the feature and rewrite both values. Like the
 * collapsed row, it registers no observables, so it updates only when the feature is set again or
 * everything is invalidated.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.model.StoreFeature;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class VStoreFeatureItemExpandedBindingImpl extends VStoreFeatureItemExpandedBinding {

  // views
  public final TextView mboundView0;

  public VStoreFeatureItemExpandedBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Only one view is collected, the root TextView at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }
  private VStoreFeatureItemExpandedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only variable id 14 is accepted. Any other id returns false.
    if (14 == variableId) {
      this.mFeature = (StoreFeature) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(14);
      super.requestRebind();
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int featureIcon = 0;
    int featureTitle = 0;
    StoreFeature feature = mFeature;

    // With a null feature, both resource ids stay 0 and are still passed to the view.
    if ((dirtyFlags & 0x3L) != 0 && feature != null) {
          // read feature.icon
          featureIcon = feature.getIcon();
          // read feature.title
          featureTitle = feature.getTitle();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView0.setText(featureTitle);
      // The icon goes in the second of the four drawable arguments, and the other three are 0.
      DataBindingAdapters.setCompoundDrawablesResId(this.mboundView0, 0, featureIcon, 0, 0, false);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
