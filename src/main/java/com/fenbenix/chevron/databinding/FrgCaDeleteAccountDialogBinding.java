package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;

import com.google.android.material.textfield.TextInputLayout;
import com.fenbenix.chevron.feature.home.account.help.CaDeleteAccountConfirmDialogViewModel;

/**
 * Abstract base for the delete-account confirmation dialog binding. It holds the delete button,
 * the confirmation checkbox, the content layout, a TextInputLayout and the message text, plus
 * mViewModel, which getViewModel returns and the implementation's setViewModel fills. The
 * constructor passes 5 to ViewDataBinding as the number of observable fields tracked. inflate
 * builds the binding from frg_ca_delete_account_dialog through DataBindingUtil with no parent and
 * without attaching it.
 */
public abstract class FrgCaDeleteAccountDialogBinding extends ViewDataBinding {
  public final static int viewModelId;
  public final Button deleteButton;

  public final CheckBox confirmCheckBox;

  public final LinearLayout deleteAccountContentLayout;

  public final TextInputLayout txlTargetText;

  public final TextView messageText;

  public CaDeleteAccountConfirmDialogViewModel mViewModel;

  static {
    viewModelId = 0;
  }

  public FrgCaDeleteAccountDialogBinding(Object _bindingComponent, View _root,
      Button deleteButton, CheckBox confirmCheckBox, LinearLayout deleteAccountContentLayout,
      TextInputLayout txlTargetText, TextView messageText) {
    super(_bindingComponent, _root, 5);
    this.deleteButton = deleteButton;
    this.confirmCheckBox = confirmCheckBox;
    this.deleteAccountContentLayout = deleteAccountContentLayout;
    this.txlTargetText = txlTargetText;
    this.messageText = messageText;
  }

  public CaDeleteAccountConfirmDialogViewModel getViewModel() {

      // Returns whatever the subclass's setViewModel last stored; null until a view model has been
      // set.
      return mViewModel;

  }


  public abstract void setViewModel(CaDeleteAccountConfirmDialogViewModel viewModel);

  public static FrgCaDeleteAccountDialogBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.frg_ca_delete_account_dialog, null, false);
  }
}
