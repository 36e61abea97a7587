/*
 * Abstract base binding for the payment-method selector dialog layout, holding its outer linear
 * layout, its constraint container and the current view model, with two observable listener slots
 * reserved.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.pay.PayMethodSelectorViewModel;

public abstract class FrgPayMethodSelectorDialogBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;
  public static final int modelId = 0;

  public final ConstraintLayout containerLayout;

  public PayMethodSelectorViewModel model;

  public FrgPayMethodSelectorDialogBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout,
      ConstraintLayout containerLayout) {
    super(_bindingComponent, _root, 2);
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
  }

  public abstract void setModel(PayMethodSelectorViewModel model);

  @androidx.annotation.NonNull
  public static FrgPayMethodSelectorDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return ViewDataBinding.<FrgPayMethodSelectorDialogBinding>inflateInternal(inflater, com.fenbenix.chevron.R.layout.frg_pay_method_selector_dialog, null,
        false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
