/*
 * Abstract binding for a store filter item, holding the FilterItem variable in mFilter for the
 * subclass to bind.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.storelocator.FilterItem;

public abstract class VStoreFilterItemBinding extends ViewDataBinding {
  public FilterItem mFilter;

  public VStoreFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
