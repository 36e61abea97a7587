/*
 * Declares a header binding that holds a FrameLayout container and an observable count. setCount
 * is left to the subclass, which must register the observable so that count changes trigger a
 * rebind.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public abstract class VPumpNumberHeaderBinding extends ViewDataBinding {
    public final FrameLayout container;
    public ObservableInt mCount;

    public abstract void setCount(ObservableInt ObservableInt);

    public VPumpNumberHeaderBinding(Object _bindingComponent, View _root, FrameLayout container) {
        super(_bindingComponent, _root, 1);
        this.container = container;
    }
}
