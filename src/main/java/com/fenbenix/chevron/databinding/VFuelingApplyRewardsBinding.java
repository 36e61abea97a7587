/*
 * Abstract binding for the apply-rewards view: it holds the view's icon, subtitle and title views,
 * plus a reward count and an observable applied state as binding variables.
 */
package com.fenbenix.chevron.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VFuelingApplyRewardsBinding extends ViewDataBinding {

    public int mRewardCount;

    public androidx.databinding.ObservableBoolean mAppliedState;

    public VFuelingApplyRewardsBinding(Object _bindingComponent, android.view.View _root,
            android.widget.ImageView rewardIcon, android.widget.TextView rewardSubtitle, android.widget.TextView rewardTitle) {
        // The 1 reserves one observable slot for this binding.
        super(_bindingComponent, _root, 1);
        this.rewardIcon = rewardIcon;
        this.rewardSubtitle = rewardSubtitle;
        this.rewardTitle = rewardTitle;
    }

    @NonNull
    public final android.widget.ImageView rewardIcon;
    @NonNull
    public final android.widget.TextView rewardSubtitle;
    @NonNull
    public final android.widget.TextView rewardTitle;

}
