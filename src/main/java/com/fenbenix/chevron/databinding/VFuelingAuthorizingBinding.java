/*
 * Abstract binding holding an observable show-content flag and an integer display value; the 1
 * passed to super reserves one observable listener slot.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class VFuelingAuthorizingBinding extends ViewDataBinding {

    public ObservableBoolean mShowContent;

    public int mDisplayValue;

    public VFuelingAuthorizingBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 1);
    }

}
