/*
 * Exposes the inflated views of a screen layout as final fields, together with a view model
 * variable, so screen code reaches views through fields rather than lookups. A concrete subclass
 * receives the views from the root and implements setViewModel to connect the model to them.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.fenbenix.chevron.feature.home.NotAtStationViewModel;

public abstract class ActNotAtStationBinding extends ViewDataBinding {

    // views
    public final MaterialButton actionButton;
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final FragmentContainerView fragmentContainer;
    public final View dividerView;
    /**
     * Typed as a nested binding rather than a view, so the included item's own views are reached
     * through this object.
     */
    public final VStoreItemBinding storeItem;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView footerText;

    // variables
    public NotAtStationViewModel viewModel;

    public ActNotAtStationBinding(Object _bindingComponent, View _root, MaterialButton actionButton, ConstraintLayout contentLayout, ImageView iconImage, FragmentContainerView fragmentContainer, View dividerView, VStoreItemBinding storeItem, TextView titleText, TextView subtitleText, TextView bodyText, TextView footerText) {
        // The 2 tells ViewDataBinding how many local observable fields this binding tracks for
        // change notifications.
        super(_bindingComponent, _root, 2);

        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.fragmentContainer = fragmentContainer;
        this.dividerView = dividerView;
        this.storeItem = storeItem;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    /**
     * Left abstract so the concrete binding decides how assigning the model updates the views.
     */
    public abstract void setViewModel(NotAtStationViewModel viewModel);
}
