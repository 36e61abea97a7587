/*
 * Shows a screen explaining why paying or checking in can't happen here, based on a
 * NotAtStationData taken from the launching intent. createViewModel sets the view model's title,
 * message and button resources and its map flag from that data, and wraps any attached store in a
 * StoreItem. It then connects the map fragment, sends the view model's location and error events
 * to navigation, and binds the layout. Two View click handlers open the store locator or the
 * tutorial.
 */
package com.fenbenix.chevron.feature.home

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.SupportMapFragment
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActNotAtStationBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.base.BaseChevronActivity.Companion.trackButtonClick
import com.fenbenix.chevron.feature.storelocator.StoreDetailsActivity
import com.fenbenix.chevron.feature.storelocator.StoreItem
import com.fenbenix.chevron.feature.storelocator.StoreLocatorActivity
import com.fenbenix.chevron.feature.tutorial.HowItWorksActivity
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.Store
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.EventObserver

class NotAtStationActivity : BaseChevronActivity<NotAtStationViewModel>() {
    companion object {
        const val NOT_AT_STATION_EXTRA = "NOT_AT_STATION_EXTRA"
    }

    /**
     * Inside apply, this is the view model, so the activity is reached with
     * this@NotAtStationActivity. The content view is set before the extra is read.
     */
    override fun createViewModel() = ViewModelProvider(this, viewModelFactory).get(NotAtStationViewModel::class.java).apply {
        val binding = DataBindingUtil.setContentView<ActNotAtStationBinding>(
            this@NotAtStationActivity, R.layout.act_not_at_station
        )

        // Without data there is nothing to show, so the screen is closed
        @Suppress("DEPRECATION")
        val notAtStationData = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) intent.getParcelableExtra(
            NOT_AT_STATION_EXTRA, NotAtStationData::class.java
        ) else intent.getParcelableExtra<Parcelable>(
            NOT_AT_STATION_EXTRA
        ) as? NotAtStationData) ?: run {
            // finish() does not end this block, so return@apply skips the rest of the setup; the
            // view model is still returned, with its texts unset.
            finish()
            return@apply
        }
        when (notAtStationData) {
            is NotAtStationData.MobilePayUnavailable -> {
                // The PAY_INSIDE origin hides the map; every other origin leaves showMap as it was
                // and uses the not-at-station wording.
                when (notAtStationData.origin) {
                    PayOrigin.PAY_INSIDE -> {
                        titleRes = R.string.mobile_pay_unavailable_msg_title
                        messageRes = R.string.mobile_pay_unavailable_msg
                        buttonRes = R.string.show_locations_button
                        showMap = false
                    }

                    else -> {
                        titleRes = R.string.not_at_station_title
                        messageRes = R.string.not_at_station_msg
                        buttonRes = R.string.more_locations_button
                    }
                }
            }

            is NotAtStationData.TemporarilyUnavailable -> {
                titleRes = R.string.temp_unavail_title
                messageRes = R.string.temp_unavail_msg
                buttonRes = R.string.more_locations_button
            }

            is NotAtStationData.NotAtStation -> {
                titleRes = R.string.not_at_station
                when (notAtStationData.origin) {
                    PayOrigin.PAY_INSIDE -> {
                        // Here too only PAY_INSIDE hides the map; other origins get the check-in
                        // message and leave showMap unchanged.
                        messageRes = R.string.no_pay_at_pump_msg
                        showMap = false
                    }

                    else -> {
                        messageRes = R.string.no_checkin_at_pump_msg
                    }
                }

                buttonRes = R.string.find_locations_button
            }
        }
        // When there is no store, selectedStoreItem is left unchanged.
        notAtStationData.store?.let { store ->
            selectedStoreItem =
                StoreItem(store, localUserHelper.prefs.disabledStoreFeatures, errorLiveData, locationLiveData)
        }

        (supportFragmentManager.findFragmentById(R.id.nas_map) as? SupportMapFragment)?.getMapAsync(
            HomeMapReadyCallback(this, 2)
        )

        // A location event starts navigation to the store's coordinates and logs its
        // checkinLocationId under map_navigation.
        location.observe(
            this@NotAtStationActivity, EventObserver<Store> { store ->
                openNavigation(store.latLng)
                analyticsHelper.logEvent("map_navigation", mapOf("store_id" to store.checkinLocationId))
            })

        // An error event opens the store's details screen, passing the store under STORE_EXTRA.
        error.observe(
            this@NotAtStationActivity, EventObserver<Store> { store ->
                val extras = Bundle().apply { putParcelable("STORE_EXTRA", store) }
                navigateTo(StoreDetailsActivity::class, extras = extras)
            })
        // Every branch above assigns buttonRes, so the text is set here directly.
        binding.actionButton.setText(buttonRes)
        binding.setViewModel(this)
        binding.lifecycleOwner = this@NotAtStationActivity
    }

    /**
     * Opens the store locator, then records the click through trackButtonClick.
     */
    fun openStoreLocator(v: View) {
        navigateTo(StoreLocatorActivity::class)
        trackButtonClick(this, v)
    }

    /**
     * Opens the tutorial and logs the click as an in-page click.
     */
    fun openTutorial(v: View) {
        navigateTo(HowItWorksActivity::class)
        trackViewClick(v, CoreAnalytics.ClickType.IN_PAGE)
    }
}
