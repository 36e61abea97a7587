/*
 * Declares the rewards list screen's image and text views, together with a RewardsListViewModel
 * slot whose setter a subclass must implement.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.rewards.RewardsListViewModel;

public abstract class ActRewardsListBinding extends ViewDataBinding {
    public RewardsListViewModel mModel;
    public final ImageView imageView;
    public final TextView textView;
    public ActRewardsListBinding(Object bindingComponent, View root
    , ImageView imageView
    , TextView textView
    ) {
        // The 2 passed to the base class is the number of local observable fields this binding can
        // register.
        super(bindingComponent, root, 2);
        this.imageView = imageView;
        this.textView = textView;
    }
    public abstract void setModel(RewardsListViewModel model);
}
