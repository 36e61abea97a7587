/*
 * Declares the typed view references and view-model holder for a cards-screen binding; the
 * concrete subclass supplies the views and implements setViewModel.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.fenbenix.chevron.feature.home.account.ChevronCardsViewModel;

public abstract class ActChevronCardsBinding extends androidx.databinding.ViewDataBinding {

    public ActChevronCardsBinding(Object _bindingComponent, View _root
        , android.widget.ImageView iconImage, TextView titleText, MaterialButton primaryButton
        , MaterialButton secondaryButton
    ) {
        // 1 is the number of observable local-field slots; the subclass registers the view model
        // in slot 0.
        super(_bindingComponent, _root, 1);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until a
     * model is set.
     */
    public ChevronCardsViewModel mViewModel;
    public final android.widget.ImageView iconImage;
    public final TextView titleText;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    public ChevronCardsViewModel getViewModel() {

        return mViewModel;

    }


    /**
     * Implementations must store the model in mViewModel for getViewModel to see it.
     */
    public abstract void setViewModel(com.fenbenix.chevron.feature.home.account.ChevronCardsViewModel ViewModel);
}
