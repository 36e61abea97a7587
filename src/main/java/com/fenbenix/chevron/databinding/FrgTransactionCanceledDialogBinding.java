/*
 * Declares the transaction-canceled dialog binding: a root ConstraintLayout, a confirm button and
 * a slot for the view model. One observable slot is reserved for that view model.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.pay.fueling.TransactionCanceledViewModel;

public abstract class FrgTransactionCanceledDialogBinding extends ViewDataBinding {

    /**
     * The value 0 used as the index for a default binding.
     */
    public static final int defaultIndex = 0;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button confirmButton;
    public TransactionCanceledViewModel viewModel;

    public FrgTransactionCanceledDialogBinding(Object obj, View view, ConstraintLayout rootLayout, Button confirmButton) {
        // The final argument reserves one observable slot, which the subclass uses for the view
        // model.
        super(obj, view, 1);
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(TransactionCanceledViewModel viewModel);

  @androidx.annotation.NonNull
  public static FrgTransactionCanceledDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the process-wide default binding component.
    return ViewDataBinding.<FrgTransactionCanceledDialogBinding>inflateInternal(inflater, com.fenbenix.chevron.R.layout.frg_transaction_canceled_dialog, null,
        false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
