package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.pay.AchTermsAndConditionsDialogViewModel;

/**
 * Abstract base for the ACH terms dialog binding. It holds the description and action text views
 * and the viewModel field, which the implementation's setViewModel fills. The constructor passes 2
 * to ViewDataBinding as the number of observable fields tracked, and inflate builds the binding
 * from frg_ach_terms_and_conditions_dialog with no parent and without attaching it.
 */
public abstract class FrgAchTermsAndConditionsDialogBinding extends ViewDataBinding {
  public final static int viewModelId;
  public final TextView actionText;

  public final TextView descriptionText;

  public AchTermsAndConditionsDialogViewModel viewModel;

  static {
    viewModelId = 0;
  }

  public FrgAchTermsAndConditionsDialogBinding(Object _bindingComponent, View _root,
      TextView descriptionText, TextView actionText) {
    super(_bindingComponent, _root, 2);
    this.descriptionText = descriptionText;
    this.actionText = actionText;
  }

  public abstract void setViewModel(AchTermsAndConditionsDialogViewModel viewModel);

  @androidx.annotation.NonNull
  public static FrgAchTermsAndConditionsDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return ViewDataBinding.<FrgAchTermsAndConditionsDialogBinding>inflateInternal(inflater, com.fenbenix.chevron.R.layout.frg_ach_terms_and_conditions_dialog, null,
        false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
