/*
 * Abstract binding for the collapsed store-features block: it exposes the Flow helper and the
 * StoreItem variable, and leaves setItem to the subclass to store the item and schedule a rebind.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.storelocator.StoreItem;

public abstract class VStoreFeaturesCollapsedBinding extends ViewDataBinding {
  public final Flow flow;

  public StoreItem mItem;

  public VStoreFeaturesCollapsedBinding(Object _bindingComponent, View _root, Flow flow) {
    super(_bindingComponent, _root, 0);
    this.flow = flow;
  }

  public abstract void setItem(StoreItem item);
}
