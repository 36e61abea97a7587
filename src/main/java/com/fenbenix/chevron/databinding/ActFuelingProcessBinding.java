/*
 * Abstract binding for the fueling-process screen that holds its FrameLayout container and a
 * FuelingProcessViewModel slot filled through setModel; it registers one tracked local field with
 * the base class.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.pay.fueling.FuelingProcessViewModel;

public abstract class ActFuelingProcessBinding extends ViewDataBinding {
    public final FrameLayout container;
    public FuelingProcessViewModel model;

    public ActFuelingProcessBinding(Object bindingComponent, View view, FrameLayout frameLayout) {
        super(bindingComponent, view, 1);
        this.container = frameLayout;
    }

    public abstract void setModel(FuelingProcessViewModel fuelingProcessViewModel);
}
