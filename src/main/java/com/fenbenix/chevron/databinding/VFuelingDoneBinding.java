/*
 * Abstract binding holding one integer amount; super gets zero observable listener slots because
 * amount is a plain int.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VFuelingDoneBinding extends ViewDataBinding {

    public int mAmount;

    public VFuelingDoneBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
