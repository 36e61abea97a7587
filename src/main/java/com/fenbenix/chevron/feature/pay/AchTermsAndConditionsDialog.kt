/*
 * Shows the ACH terms bottom dialog, binding its layout to an AchTermsAndConditionsDialogViewModel
 * and reading the agreement address from the fragment arguments. Both buttons hand their clicks to
 * DialogClickListener, which calls back into viewModel and agreementUrl.
 */
package com.fenbenix.chevron.feature.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.databinding.FrgAchTermsAndConditionsDialogBinding
import com.fenbenix.chevron.feature.base.BaseChevronBottomDialogFragment

class AchTermsAndConditionsDialog : BaseChevronBottomDialogFragment<AchTermsAndConditionsDialogViewModel>(){
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FrgAchTermsAndConditionsDialogBinding
    /**
     * Kept in the arguments under the key agreementUrl; a missing value throws when first read.
     */
    var agreementUrl: String by ArgumentProperty(String::class)

    override fun createViewModel(): AchTermsAndConditionsDialogViewModel =
        ViewModelProvider(this, viewModelFactory).get(AchTermsAndConditionsDialogViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrgAchTermsAndConditionsDialogBinding.inflate(inflater).apply {
            setViewModel(this@AchTermsAndConditionsDialog.viewModel)
            // Using the view lifecycle stops binding updates once the dialog's view is destroyed.
            lifecycleOwner = this@AchTermsAndConditionsDialog.viewLifecycleOwner
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionText.setOnClickListener(DialogClickListener(this, DialogClickListener.AGREE))
        binding.descriptionText.setOnClickListener(DialogClickListener(this, DialogClickListener.VIEW_AGREEMENT))
    }

    companion object
}
