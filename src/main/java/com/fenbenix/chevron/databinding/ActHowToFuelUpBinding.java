/*
 * Abstract binding for the fuel-up tutorial layout, holding the HowItWorksViewModel and the back
 * button and brand text views that the generated subclass passes in.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.tutorial.HowItWorksViewModel;

public abstract class ActHowToFuelUpBinding extends ViewDataBinding {
    public HowItWorksViewModel mViewModel;
    public final ImageView backButton;
    public final TextView brandText;

    public ActHowToFuelUpBinding(Object _bindingComponent, View _root
        , ImageView backButton
        , TextView brandText
        ) {
        // The 1 reserves a single observable local field slot, which the subclass fills with the
        // view model.
        super( _bindingComponent, _root, 1);
        this.backButton = backButton;
        this.brandText = brandText;
    }
    public abstract void setViewModel(HowItWorksViewModel viewModel);

  public HowItWorksViewModel getViewModel() {
    return mViewModel;
  }
}
