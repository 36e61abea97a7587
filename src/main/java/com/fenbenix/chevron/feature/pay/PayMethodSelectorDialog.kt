/*
 * Shows a bottom-sheet dialog for choosing a payment method. Its inputs, a PayOrigin and an array
 * of PayMethod, are kept in the fragment arguments through the two argument delegates.
 * createViewModel passes them to the view model. When the view model emits a chosen method, the
 * dialog posts it as a fragment result, closes itself and logs the choice.
 */
package com.fenbenix.chevron.feature.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.FrgPayMethodSelectorDialogBinding
import com.fenbenix.chevron.feature.base.BaseChevronBottomDialogFragment
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.EventObserver

class PayMethodSelectorDialog : BaseChevronBottomDialogFragment<PayMethodSelectorViewModel>() {

    companion object {
        const val PAY_METHOD_SELECTED = "PAY_METHOD_SELECTED"
    }

    /**
     * Stored in the arguments under the key "payOrigin", taken from the property name, so renaming
     * the property changes the key. Reading it before the arguments hold it throws.
     */
    var payOrigin: PayOrigin by PayOriginArgumentDelegate()
    var payMethods: Array<PayMethod> by PayMethodsArgumentDelegate()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewModel.payMethods.observe(
            viewLifecycleOwner,
            EventObserver { payMethod: PayMethod ->
                setFragmentResult(
                    PAY_METHOD_SELECTED, bundleOf(PAY_METHOD_SELECTED to payMethod)
                )
                dismiss()
                analyticsHelper.logSelection(payMethod.type, CoreAnalytics.Scope.MOBILE)
            }
        )
        val binding = FrgPayMethodSelectorDialogBinding.inflate(inflater)
        binding.root.findViewById<View>(R.id.navigationBar)?.setOnClickListener { dismiss() }
        binding.setModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun createViewModel(): PayMethodSelectorViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[PayMethodSelectorViewModel::class.java]
        // Both delegated properties are read here, so the arguments must already hold payMethods
        // and payOrigin.
        model.refreshPayMethods(payMethods, payOrigin)
        return model
    }

}
