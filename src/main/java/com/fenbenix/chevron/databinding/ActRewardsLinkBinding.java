/*
 * Abstract binding base for a rewards-linking screen: it keeps final references to the submit
 * button, link input, image and three text views, plus a LinkRewardsViewModel slot that a concrete
 * subclass fills through setModel.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.rewards.LinkRewardsViewModel;

public abstract class ActRewardsLinkBinding extends ViewDataBinding {
    public final Button submitButton;
    public final EditText linkInput;
    public final ImageView actionImage;
    public final TextView titleText;
    public final TextView termsText;
    public final TextView textView;

    public LinkRewardsViewModel mModel;
    public abstract void setModel(LinkRewardsViewModel model);

    public ActRewardsLinkBinding(Object _bindingComponent, View _root, Button submitButton, EditText linkInput, ImageView actionImage, TextView titleText, TextView termsText, TextView textView) {
        // The third argument is the number of observable local fields the base class tracks, fixed
        // here at 7 instead of being taken from the caller.
        super(_bindingComponent, _root, 7);
        this.submitButton = submitButton;
        this.linkInput = linkInput;
        this.actionImage = actionImage;
        this.titleText = titleText;
        this.termsText = termsText;
        this.textView = textView;
    }
}
