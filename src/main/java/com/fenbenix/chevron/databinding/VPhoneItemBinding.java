/*
 * Abstract binding for a phone selector row with one label TextView and a
 * PhoneSelectorItemViewModel variable; it reserves one observable slot, which the implementation
 * uses for the selected state.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.home.account.card.PhoneSelectorItemViewModel;

public abstract class VPhoneItemBinding extends ViewDataBinding {
  public final TextView labelView;

  public PhoneSelectorItemViewModel viewModel;

  public VPhoneItemBinding(Object _bindingComponent, View _root, TextView labelView) {
    super(_bindingComponent, _root, 1);
    this.labelView = labelView;
  }
}
