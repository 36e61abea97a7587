/*
 * Abstract base binding for the PIN entry dialog layout, exposing its icon, PIN input and three
 * text views plus the current PinAuthViewModel, with five observable listener slots reserved;
 * subclasses supply setViewModel.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.custom.PinEditText;
import com.fenbenix.chevron.feature.security.auth.PinAuthViewModel;

public abstract class FrgPinEnterDialogBinding extends ViewDataBinding {
  public final ImageView iconImage;
  public static final int modelId = 0;

  public final PinEditText pinInput;

  public final TextView titleText;

  public final TextView detailText;

  public final TextView footerText;

  public PinAuthViewModel mViewModel;

  public FrgPinEnterDialogBinding(Object _bindingComponent, View _root, ImageView iconImage,
      PinEditText pinInput, TextView titleText, TextView detailText, TextView footerText) {
    super(_bindingComponent, _root, 5);
    this.iconImage = iconImage;
    this.pinInput = pinInput;
    this.titleText = titleText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(PinAuthViewModel viewModel);

  public static FrgPinEnterDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<FrgPinEnterDialogBinding>inflateInternal(inflater,
        com.fenbenix.chevron.R.layout.frg_pin_enter_dialog, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the field as last assigned, which is null until a model has been stored.
   */
  public PinAuthViewModel getViewModel() {
    return mViewModel;
  }
}
