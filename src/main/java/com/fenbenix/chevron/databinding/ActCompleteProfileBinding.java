/*
 * Base binding for a profile-completion form. It keeps final references to a checkbox, the root, a
 * logo, five text-input layouts and three text views, plus a settable view model. A generated
 * subclass passes the views into the constructor and implements setViewModel. getViewModel just
 * returns mViewModel, so it reflects whatever that setter stored.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import com.fenbenix.chevron.feature.register.CompleteProfileViewModel;

public abstract class ActCompleteProfileBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Arguments go one to one into the like-named final fields, so callers must keep this exact
     * order; swapping two TextInputLayouts or two TextViews would still compile.
     */
    public ActCompleteProfileBinding(Object _bindingComponent, View _root
        , android.widget.CheckBox termsCheckBox, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView logoImage
        , com.google.android.material.textfield.TextInputLayout firstNameLayout, com.google.android.material.textfield.TextInputLayout lastNameLayout, com.google.android.material.textfield.TextInputLayout emailLayout
        , com.google.android.material.textfield.TextInputLayout phoneLayout, com.google.android.material.textfield.TextInputLayout birthdayLayout, TextView titleText
        , TextView subtitleText, TextView actionText
    ) {
        // 17 sets how many observable local-field slots ViewDataBinding reserves for the subclass.
        super(_bindingComponent, _root, 17);
        this.termsCheckBox = termsCheckBox;
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.birthdayLayout = birthdayLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    /**
     * Public and non-final so the subclass can assign it; null until a model is set.
     */
    public CompleteProfileViewModel mViewModel;
    public final android.widget.CheckBox termsCheckBox;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView logoImage;
    /**
     * The five input layouts share one type, so only constructor order tells them apart.
     */
    public final com.google.android.material.textfield.TextInputLayout firstNameLayout;
    public final com.google.android.material.textfield.TextInputLayout lastNameLayout;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;
    public final com.google.android.material.textfield.TextInputLayout birthdayLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    /**
     * Implementations are responsible for storing the model in mViewModel.
     */
    public abstract void setViewModel(com.fenbenix.chevron.feature.register.CompleteProfileViewModel ViewModel);

  public CompleteProfileViewModel getViewModel() {
    return mViewModel;
  }
}
