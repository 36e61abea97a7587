/*
 * Abstract binding holding a single integer amount with no observable fields, so super receives
 * zero listener slots.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VFuelingNowBinding extends ViewDataBinding {

    public int mAmount;

    public VFuelingNowBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
