/*
 * Declares the typed binding for the fueling pump screen. It holds final references to the
 * screen's named views and a field for the FuelingPumpViewModel, and leaves applying that view
 * model to a subclass.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.pay.fueling.FuelingPumpViewModel;
import com.fenbenix.chevron.utils.custom.wheel.WheelView;

public abstract class ActFuelingPumpBinding extends ViewDataBinding {
    public final WheelView wheelView;
    public final Button payButton;
    public final ConstraintLayout rootLayout;
    public final ImageView backButton;
    public final TextView titleText;
    public FuelingPumpViewModel mViewModel;
    public ActFuelingPumpBinding(Object _bindingComponent, View _root, WheelView wheelView, Button payButton, ConstraintLayout rootLayout, ImageView backButton, TextView titleText) {
        // The 3 reserves three observed-field slots, numbered 0 to 2, which the subclass fills
        // with the pump number, the show-from flag and the view model.
        super(_bindingComponent, _root, 3);
        this.wheelView = wheelView;
        this.payButton = payButton;
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.titleText = titleText;
    }
    public abstract void setViewModel(FuelingPumpViewModel viewModel);
}
