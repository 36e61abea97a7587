package com.fenbenix.chevron.feature.home.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.FrgLoyaltyRegionChangedBinding
import com.fenbenix.chevron.feature.base.BaseChevronDialogFragment
import com.fenbenix.chevron.feature.home.LoyaltyRegionChangedViewModel

/**
 * Tells the user that the loyalty program of their region has changed. [title] and [text] come
 * from the region change and are kept in the arguments.
 */
class LoyaltyRegionChangedDialog : BaseChevronDialogFragment<LoyaltyRegionChangedViewModel>() {

    var title: String?
        get() = arguments?.getString(TITLE_KEY)
        set(value) {
            arguments = (arguments ?: Bundle()).apply { putString(TITLE_KEY, value) }
        }

    var text: String?
        get() = arguments?.getString(TEXT_KEY)
        set(value) {
            arguments = (arguments ?: Bundle()).apply { putString(TEXT_KEY, value) }
        }

    override fun createViewModel(): LoyaltyRegionChangedViewModel =
        ViewModelProvider(this, viewModelFactory)[LoyaltyRegionChangedViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FrgLoyaltyRegionChangedBinding>(
            inflater, R.layout.frg_loyalty_region_changed, container, false
        )
        binding.titleText.text = title
        binding.messageText.text = text
        binding.setViewModel(viewModel)
        return binding.root
    }

    private companion object {
        const val TITLE_KEY = "TITLE_KEY"
        const val TEXT_KEY = "TEXT_KEY"
    }
}
