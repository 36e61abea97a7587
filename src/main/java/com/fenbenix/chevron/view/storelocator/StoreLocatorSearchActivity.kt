/*
 * Lets the user search for a location and returns the chosen Address to the calling screen as an
 * activity result under SEARCH_RESULT_EXTRA.
 */
package com.fenbenix.chevron.view.storelocator

import android.content.Intent
import android.location.Address
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActStoreLocatorSearchBinding
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.viewModel.storelocator.StoreLocatorSearchActivityViewModel
import com.fenbenix.common.utils.EventObserver

class StoreLocatorSearchActivity : BaseChevronActivity<StoreLocatorSearchActivityViewModel>() {

    companion object {
        const val SEARCH_RESULT_EXTRA = "SEARCH_RESULT_EXTRA"
    }

    override fun init(): StoreLocatorSearchActivityViewModel {
        val viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(StoreLocatorSearchActivityViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ActStoreLocatorSearchBinding>(this, R.layout.act_store_locator_search)


        viewModel.refreshResents()
        // Each search event sets RESULT_OK with the Address and finishes, so the caller gets that
        // Address back.
        viewModel.searchStoreRequested.observe(this, EventObserver { it: Address ->
            val intent = Intent().apply {
                putExtra(SEARCH_RESULT_EXTRA, it)
            }
            setResult(RESULT_OK, intent)
            finish()
        })

        binding.viewModel = viewModel
        // Device location results reach the view model through separate success and failure
        // callbacks.
        observeLocation({
            viewModel.onLocationTaken(it)
        }, {
            viewModel.onLocationFailed()
        })

        return viewModel
    }

    override fun onPause() {
        super.onPause()

        // The exit animation is switched off only when the screen is actually finishing, not when
        // it is merely paused.
        if (isFinishing) {
            overridePendingTransition(0, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Play services availability is checked on every resume, not only at creation.
        checkPlayServices()
    }
}
