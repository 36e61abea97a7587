/*
 * A bottom dialog that asks for confirmation before the account is deleted. It inflates its layout
 * with data binding and wires two clicks to one listener class, told apart by an integer. Its view
 * model gets the verification word from a string resource as soon as the provider returns it.
 */
package com.fenbenix.chevron.feature.home.account.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.FrgCaDeleteAccountDialogBinding
import com.fenbenix.chevron.feature.base.BaseChevronBottomDialogFragment

class CaDeleteAccountConfirmDialog :
    BaseChevronBottomDialogFragment<CaDeleteAccountConfirmDialogViewModel>() {

    override fun createViewModel(): CaDeleteAccountConfirmDialogViewModel {
        // apply runs on every creation, so a retained view model also gets the current resource
        // value.
        return ViewModelProvider(this, viewModelFactory)[
            CaDeleteAccountConfirmDialogViewModel::class.java
        ].apply { verificationWord = getString(R.string.ca_delete_verification_word) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FrgCaDeleteAccountDialogBinding =
            FrgCaDeleteAccountDialogBinding.inflate(inflater)

        // messageText gets mode 1 and deleteButton gets mode 0. What each mode does lives in
        // DeleteAccountDialogClickListener.
        binding.messageText.setOnClickListener(
            DeleteAccountDialogClickListener(
                this, 1
            )
        )

        binding.deleteButton.setOnClickListener(
            DeleteAccountDialogClickListener(
                this, 0
            )
        )

        binding.viewModel = viewModel
        // The view's lifecycle is used rather than the fragment's, so bindings stop observing when
        // the dialog's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}
