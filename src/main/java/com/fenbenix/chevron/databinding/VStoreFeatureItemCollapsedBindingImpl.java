/*
 * Binds one StoreFeature to a collapsed row: an icon ImageView and a title TextView in a
 * LinearLayout, plus a divider located by id. setVariable with id 14 stores the feature, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes a snapshot of the
 * flags and clears them, then writes the icon and title resource ids. No observables are
 * registered, so changes inside a StoreFeature appear only after setVariable or invalidateAll.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.model.StoreFeature;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class VStoreFeatureItemCollapsedBindingImpl extends VStoreFeatureItemCollapsedBinding {

  /**
   * Maps R.id.feature_divider to index 3, so mapBindings also captures the untagged divider view
   * in bindings[3].
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.feature_divider, 3);
  }
  // views
  public final ImageView mboundView1;
  public final TextView mboundView2;

  public VStoreFeatureItemCollapsedBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Four slots are collected: root, icon, title and the divider found through sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private VStoreFeatureItemCollapsedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    ImageView imageView3 = (ImageView) bindings[3];
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered here, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only variable id 14 is accepted. Any other id returns false so the caller can report it.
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

    // 0x3 covers both the feature bit and the full-rebind bit. With a null feature, both ids stay
    // 0 and are still applied below.
    if ((dirtyFlags & 0x3L) != 0 && feature != null) {
          // read feature.icon
          featureIcon = feature.getIcon();
          // read feature.title
          featureTitle = feature.getTitle();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      DataBindingAdapters.setImageViewResourceLegacy(this.mboundView1, featureIcon);
      this.mboundView2.setText(featureTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
