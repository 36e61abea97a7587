/*
 * Abstract binding for an expanded store-feature row, holding the StoreFeature in mFeature for the
 * subclass to bind.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.model.StoreFeature;

public abstract class VStoreFeatureItemExpandedBinding extends ViewDataBinding {
  public StoreFeature mFeature;

  public VStoreFeatureItemExpandedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
