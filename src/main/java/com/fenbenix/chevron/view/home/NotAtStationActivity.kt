/*
 * Shows the screen for when the user is not at a station. initViewModel reads an
 * OnboardingViewModel parcelable extra as the station and finishes early when it is absent.
 * Otherwise it looks up the R.id.map fragment and, only if it is a SupportMapFragment, loads the
 * map asynchronously with a callback holding the view model. It then routes the state and error
 * events to observers and attaches a store locator click listener. openStoreLocator and
 * openTutorial each start a screen and then record the click.
 */
package com.fenbenix.chevron.view.home

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.SupportMapFragment
import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.storelocator.StoreLocatorActivity
import com.fenbenix.chevron.view.tutorial.HowItWorksActivity
import com.fenbenix.chevron.viewModel.home.NotAtStationViewModel
import com.fenbenix.chevron.viewModel.home.OnboardingViewModel
import com.fenbenix.core.utils.CoreAnalytics
import shared.EventObserver
import viewmodels.BaseViewModel
import homecallbacks.MapReadyCallback
import homecallbacks.NotAtStationErrorObserver
import homecallbacks.NotAtStationStateObserver
import homecallbacks.StoreLocatorClickListener
import bindings.NotAtStationActivityBinding

/**
 * Activity shown when the user is not at a station.
 */
class NotAtStationActivity : BaseChevronActivity() {
    companion object

    override fun initViewModel(): BaseViewModel? {
        val viewModel = ViewModelProvider(this, viewModelFactory)
            .get(NotAtStationViewModel::class.java)

        val storeLocatorBinding: NotAtStationActivityBinding = DataBindingUtil
            .setContentView(this, R.layout.act_not_at_station)

        // The typed getParcelableExtra overload is used from API 34. Below that, the deprecated
        // call plus a safe cast yields null for a missing or wrong-typed extra.
        val station: OnboardingViewModel? =
            if (Build.VERSION.SDK_INT >= 34) {
                intent.getParcelableExtra(
                    "NOT_AT_STATION_EXTRA", OnboardingViewModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("NOT_AT_STATION_EXTRA") as? OnboardingViewModel
            }

        if (station != null) {
            viewModel.station = station
        } else {
            // Returning here skips the map, the observers and the binding, so only a finishing
            // activity receives the unwired view model.
            finish()
            return viewModel
        }

        (supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)
            ?.getMapAsync(MapReadyCallback(viewModel))

        viewModel.stateEvent.observe(this, EventObserver(
            NotAtStationStateObserver(this)
        ))

        viewModel.errorEvent.observe(this, EventObserver(
            NotAtStationErrorObserver(this)
        ))

        // This listener gets both the view model and the activity. openStoreLocator below is a
        // separate handler that takes a View.
        storeLocatorBinding.storeLocatorButton.setOnClickListener(
            StoreLocatorClickListener(viewModel, this)
        )

        storeLocatorBinding.viewModel = viewModel

        return viewModel
    }

    /**
     * Triggers the store locator screen from the button.
     *
     * @param v The view that triggers the event.
     */
    fun openStoreLocator(v: View) {
        startScreen(StoreLocatorActivity::class)
        // This uses trackViewClick, while openTutorial records its click with trackClick and
        // ClickType.IN_PAGE.
        trackViewClick(v)
    }

    /**
     * Triggers the tutorial screen.
     *
     * @param v The view that triggers the event.
     */
    fun openTutorial(v: View) {
        startScreen(HowItWorksActivity::class)
        trackClick(v, CoreAnalytics.ClickType.IN_PAGE)
    }
}
