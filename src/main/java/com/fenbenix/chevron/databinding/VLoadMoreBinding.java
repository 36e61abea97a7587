/*
 * Abstract base for a binding with no variables; it passes only the root and zero observable
 * fields to ViewDataBinding.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VLoadMoreBinding extends ViewDataBinding {
    public static final int DEFAULT_TAG = 0;

    public VLoadMoreBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);

    }
}
