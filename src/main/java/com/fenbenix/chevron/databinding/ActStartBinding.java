/*
 * Abstract base for the start screen's binding; it declares no views or variables and only passes
 * its arguments to ViewDataBinding.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActStartBinding extends ViewDataBinding {
    public ActStartBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
