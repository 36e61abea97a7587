/*
 * Abstract binding base holding the integer amount that its generated subclass renders, with zero
 * observable fields passed to ViewDataBinding.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VFuelingRedeemDiscountBinding extends ViewDataBinding {

    public int amount;

    public VFuelingRedeemDiscountBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);

    }
}
