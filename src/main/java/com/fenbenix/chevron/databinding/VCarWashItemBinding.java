/*
 * Declares the car-wash item binding with title and price text views and a CarWashItemViewModel
 * field, and reserves one observable slot.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.pay.fueling.CarWashItemViewModel;

public abstract class VCarWashItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    public CarWashItemViewModel viewModel;

    public VCarWashItemBinding(Object obj, View view, TextView titleText, TextView priceText) {
        // The value 1 reserves a single observable slot for a subclass to register.
        super(obj, view, 1);
        this.titleText = titleText;
        this.priceText = priceText;
    }

}
