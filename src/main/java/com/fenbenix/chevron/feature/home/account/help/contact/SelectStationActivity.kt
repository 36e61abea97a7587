package com.fenbenix.chevron.feature.home.account.help.contact

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActSelectStationBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.model.store.Store
import com.fenbenix.core.utils.EventObserver

class SelectStationActivity : BaseChevronActivity<SelectStationViewModel>() {

    override fun createViewModel(): SelectStationViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(SelectStationViewModel::class.java)
        setupSearch(
            { address -> viewModel.getAutoComplete(address) },
            { suggestionId -> viewModel.getPlaceDetails(suggestionId) },
            true
        )
        // A store emitted here becomes the activity result under SELECTED_STATION, so the caller
        // receives it on RESULT_OK.
        viewModel.isLoading.observe(this, EventObserver<Store> { store: Store ->
            val result = Intent().putExtra(SELECTED_STATION, store)
            setResult(Activity.RESULT_OK, result)
            finish()
            showMessage(store.address.addressLine)
        })
        val binding: ActSelectStationBinding = DataBindingUtil.setContentView(this, R.layout.act_select_station)
        binding.backButton.setOnClickListener { finish() }
        // Confirm only closes the screen. Without a store event no result is set, so the caller
        // sees RESULT_CANCELED.
        binding.confirmButton.setOnClickListener { finish() }
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setToolbarTitle(R.string.nearby_near_title)
        return viewModel
    }

    override fun onModelReady() {
        //no-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadStations()
        setupViews()
    }

    companion object {
        /**
         * Extra key under which the chosen Store travels back to the caller.
         */
        const val SELECTED_STATION = "SELECTED_STATION"
    }
}
