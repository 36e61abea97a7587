/*
 * Abstract binding for the loyalty region-changed layout: it holds the layout's title and message
 * text views and a nullable view model, and leaves setViewModel to the subclass.
 */
package com.fenbenix.chevron.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.home.LoyaltyRegionChangedViewModel;

public abstract class FrgLoyaltyRegionChangedBinding extends ViewDataBinding {

    public FrgLoyaltyRegionChangedBinding(java.lang.Object _bindingComponent, android.view.View _root
        , android.widget.TextView messageText, android.widget.TextView titleText) {
        // The 1 reserves one observable slot, which the subclass uses for the view model.
        super(_bindingComponent, _root, 1);
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public static final int VIEW_ID_NONE;

    static {
        VIEW_ID_NONE = 0;
    }

    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView titleText;

    @Nullable
    public LoyaltyRegionChangedViewModel viewModel;

    public abstract void setViewModel(@Nullable LoyaltyRegionChangedViewModel viewModel);

}
