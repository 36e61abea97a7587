/*
 * Shows nearby stations and returns the one the user picks to the calling screen. createViewModel
 * gets the view model from the factory, subscribes to its storeSelected events, inflates the
 * data-bound layout and wires the buttons. onCreate then starts the store load and asks for
 * location so the nearest stores can be fetched. A picked store goes back under SELECTED_STATION
 * with RESULT_OK.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActSelectStationBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.model.Store
import com.fenbenix.core.utils.EventObserver

class SelectStationActivity : BaseChevronActivity<SelectStationViewModel>() {

    override fun createViewModel(): SelectStationViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(SelectStationViewModel::class.java)
        viewModel.storeSelected.observe(this, EventObserver<Store> { store: Store ->
            val result = Intent().putExtra(SELECTED_STATION, store)
            setResult(Activity.RESULT_OK, result)
            finish()
            showToast(string = store.address.addressLine)
        })
        val binding: ActSelectStationBinding = DataBindingUtil.setContentView(this, R.layout.act_select_station)
        binding.backButton.setOnClickListener { finish() }
        binding.confirmButton.setOnClickListener { finish() }
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setTitle(R.string.nearby_near_title)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadNearestStores()
        // The nearest stations load once a location arrives.
        observeLocation({ viewModel.getNearestStores(it) }, { viewModel.isBusy.value = false }, false)
        requestLocationIfNeeded()
    }

    companion object {
        const val SELECTED_STATION = "SELECTED_STATION"
    }
}
