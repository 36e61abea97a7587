/*
 * Binds a StoreItem's visibleFeatures into a Flow inside a ConstraintLayout. Each feature is
 * rendered through the collapsed feature item layout with its divider, and the whole block is
 * hidden when there is nothing to show. setItem, or setVariable with id 8, stores the item, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes a snapshot of
 * the flags and clears them, derives the list and the visibility, and hands both to the adapters.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.storelocator.StoreItem;
import com.fenbenix.utils.binding.DataBindingAdapters;

import java.util.List;

public class VStoreFeaturesCollapsedBindingImpl extends VStoreFeaturesCollapsedBinding {

  // views
  public final ConstraintLayout mboundView0;

  public VStoreFeaturesCollapsedBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  private VStoreFeaturesCollapsedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Flow) bindings[1]
    );
    this.flow.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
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
    // Variable id 8 is routed through setItem so the dirty bit and the rebind are handled in one
    // place. Other ids return false.
    if (8 == variableId) {
      setItem((StoreItem) variable);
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
  public final void setItem(StoreItem item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean visible = false;
    List features = null;
    StoreItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
          if (item != null) {
            // read item.visibleFeatures
            features = item.visibleFeatures;
          }
        // the block is shown only when the store has features
        visible = features != null && features.size() > 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The Flow receives the list even when it is null or empty. Each entry is inflated from
      // v_store_feature_item_collapsed, and R.id.feature_divider names the divider view inside
      // that item layout.
      DataBindingAdapters.setFlowEntriesDivided(this.flow, features, R.layout.v_store_feature_item_collapsed, R.id.feature_divider);
      DataBindingAdapters.setVisibilityLegacy(this.mboundView0, visible);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
