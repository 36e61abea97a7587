package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;

/**
 * Binding of the "make this your default payment method" dialog that BasePayActivity shows: a close
 * icon, the set-default button and the not-now button. It binds no variables.
 */
public abstract class VDefaultPaymentMethodDialogBinding extends ViewDataBinding {
  public final Button setDefaultButton;

  public final TextView notNowButton;

  public final View closeButton;

  public VDefaultPaymentMethodDialogBinding(Object _bindingComponent, View _root,
      Button setDefaultButton, TextView notNowButton, View closeButton) {
    super(_bindingComponent, _root, 0);
    this.setDefaultButton = setDefaultButton;
    this.notNowButton = notNowButton;
    this.closeButton = closeButton;
  }

  @NonNull
  public static VDefaultPaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<VDefaultPaymentMethodDialogBinding>inflateInternal(inflater,
        R.layout.v_default_payment_method_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }
}
