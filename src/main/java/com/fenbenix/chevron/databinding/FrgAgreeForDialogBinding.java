package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.home.info.AgreeForDialogViewModel;

/**
 * Abstract base for the agree dialog binding. It holds the clickable layout, the title, hint and
 * two text views, and the viewModel field, which the implementation's setViewModel fills. The
 * constructor passes 2 to ViewDataBinding as the number of observable fields tracked. inflate goes
 * through DataBindingUtil.inflate with frg_agree_for_dialog, no parent and no attachment.
 */
public abstract class FrgAgreeForDialogBinding extends ViewDataBinding {
  public final static int viewModelId;
  public final TextView firstText;

  public final TextView secondText;

  public final TextView titleText;

  public final ConstraintLayout clickableLayout;

  public final TextView hintText;

  public AgreeForDialogViewModel viewModel;

  static {
    viewModelId = 0;
  }

  public FrgAgreeForDialogBinding(Object _bindingComponent, View _root,
      ConstraintLayout clickableLayout, TextView titleText, TextView hintText, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, 2);
    this.clickableLayout = clickableLayout;
    this.titleText = titleText;
    this.hintText = hintText;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setViewModel(AgreeForDialogViewModel viewModel);

  public static FrgAgreeForDialogBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenbenix.chevron.R.layout.frg_agree_for_dialog, null, false);
  }
}
