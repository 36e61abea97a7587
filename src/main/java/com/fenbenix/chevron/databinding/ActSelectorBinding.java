/*
 * Abstract binding base for a selector screen: it keeps the SelectorViewModel in mViewModel for
 * getViewModel to return, while subclasses supply setViewModel and the observable field count
 * passed through the constructor.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.common.SelectorViewModel;

public abstract class ActSelectorBinding extends ViewDataBinding {

    public SelectorViewModel mViewModel;
    public abstract void setViewModel(com.fenbenix.chevron.feature.common.SelectorViewModel viewModel);

    public ActSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  public SelectorViewModel getViewModel() {
    return mViewModel;
  }
}
