package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.rewards.LinkRewardsViewModel;

/**
 * View references are final and supplied by the subclass constructor; only the view model is
 * replaced after construction.
 */
public abstract class ActRewardsLinkBinding extends ViewDataBinding {
    public final Button actionButton;
    public final EditText linkInput;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;

    public LinkRewardsViewModel viewModel;
    public abstract void setViewModel(LinkRewardsViewModel viewModel);

    public ActRewardsLinkBinding(Object _bindingComponent, View _root, Button actionButton, EditText linkInput, ImageView iconImage, TextView titleText, TextView subtitleText, TextView hintText) {
        // Reserves 7 observer slots, so a subclass may register observables only under ids 0 to 6.
        super(_bindingComponent, _root, 7);
        this.actionButton = actionButton;
        this.linkInput = linkInput;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }
}
