/*
 * Base binding for a rectangular placeholder with no variables and no observable fields, adding
 * nothing to ViewDataBinding.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VRectShimmeringPlaceholderBinding extends ViewDataBinding {
    public VRectShimmeringPlaceholderBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
