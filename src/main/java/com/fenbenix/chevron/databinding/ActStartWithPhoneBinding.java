/*
 * Abstract binding for the phone start screen: it holds the continue button, back button and legal
 * text passed in by a subclass, plus the current StartWithPhoneViewModel, which subclasses set
 * through setViewModel and getViewModel returns.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.register.StartWithPhoneViewModel;

public abstract class ActStartWithPhoneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button continueButton;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView legalText;

    public StartWithPhoneViewModel mViewModel;

    public ActStartWithPhoneBinding(View _root
        , Button continueButton
        , ImageView backButton
        , TextView legalText
        , Object _bindingComponent
        ) {
        // Reserves six local field ids for values the implementing binding observes.
        super(_bindingComponent, _root, 6);
        this.continueButton = continueButton;
        this.backButton = backButton;
        this.legalText = legalText;
    }

    public abstract void setViewModel(@Nullable StartWithPhoneViewModel viewModel);


  /**
   * Returns the stored field, which is null until a view model is assigned.
   */
  public StartWithPhoneViewModel getViewModel() {
    return mViewModel;
  }
}
