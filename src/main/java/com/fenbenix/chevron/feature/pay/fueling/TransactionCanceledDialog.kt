/*
 * Shows the canceled-transaction popup as a bottom dialog. It inflates a data-binding layout and
 * binds it to a view model that createViewModel obtains from ViewModelProvider using the base
 * class's viewModelFactory.
 */
package com.fenbenix.chevron.feature.pay.fueling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.databinding.FrgTransactionCanceledDialogBinding
import com.fenbenix.chevron.feature.base.BaseChevronBottomDialogFragment
import com.fenbenix.core.base.BaseFenbenixViewModel

class TransactionCanceledDialog: BaseChevronBottomDialogFragment<TransactionCanceledViewModel>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FrgTransactionCanceledDialogBinding.inflate(inflater).apply {
            // The qualified this is needed because inside apply a bare this is the binding, not
            // the fragment.
            setViewModel(this@TransactionCanceledDialog.viewModel)
        }.root

    override fun createViewModel(): TransactionCanceledViewModel =
        ViewModelProvider(this, viewModelFactory)[TransactionCanceledViewModel::class.java]

    fun onSetup() { }
}
