/*
 * Abstract binding holding an observable active flag and two integers, amount and remaining count;
 * super gets one observable listener slot.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class VFuelingBeginBinding extends ViewDataBinding {

    public ObservableBoolean mIsActive;

    public int mAmount;

    public int mRemainingCount;

    public VFuelingBeginBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 1);
    }

}
