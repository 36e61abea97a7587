/*
 * Builds a car screen for one store: a pane with its address, phone, distance and enabled
 * features, a fuel-up action and, only for stores inside the check-in radius, a directions action.
 * Both actions hand this screen to StoreDetailsClickListener with a code of 1 or 0. fuelUp checks
 * readiness in the screen's lifecycle scope and, for mobile-pay stores, returns the store as the
 * screen result and closes. ensureLoggedIn waits briefly and then runs the login check on the main
 * thread before fuelUp.
 */
package com.fenbenix.chevron.car.screens

import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.Distance
import androidx.car.app.model.DistanceSpan
import androidx.car.app.model.Pane
import androidx.car.app.model.PaneTemplate
import androidx.car.app.model.ParkedOnlyOnClickListener
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.lifecycle.lifecycleScope
import com.fenbenix.chevron.R
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.car.service.ChevronCarContext
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.model.StoreFeature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StoreDetailsScreen(
    chevContext: ChevronCarContext,
    val store: Store,
) : BaseChevronCarScreen(chevContext) {
    override fun getScreenName() = "stationDetails"
    override fun getScreenCategory() = "storeLocator"

    override fun onGetTemplate(): Template = PaneTemplate.Builder(
        Pane.Builder().apply {
            addRow(Row.Builder().apply {
                setTitle(store.address.addressLine)
                // An empty phone adds no line, so the row shows only the address and the distance.
                if (store.phone.isNotEmpty()) addText(store.phone)
                // The span covers the whole one-character placeholder (range 0 to 1), so the host
                // shows the formatted distance in its place.
                addText(SpannableString("d").apply {
                    setSpan(
                        DistanceSpan.create(
                            Distance.create(
                                store.distance,
                                Distance.UNIT_MILES,
                            )
                        ), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
            }.build())

            addRow(Row.Builder().apply {
                setImage(createIcon(R.drawable.ic_baseline_local_gas_station_24))
                setTitle(
                    store.features
                        .filter { !preferencesHelper.disabledStoreFeatures.contains(it) }
                        .joinToString(" • ") {
                            when (it) {
                                // This one feature gets a different label depending on whether the
                                // store is a Texaco.
                                StoreFeature.CHEV_TEX_REWARDS -> getResourceString(if (store.isTexaco) R.string.feature_store else R.string.feature_grocery)
                                else -> getResourceString(it.title)
                            }
                        }
                )
            }.build())

            addAction(Action.Builder().apply {
                setIcon(createIcon(R.drawable.ic_twotone_person_pin_24))
                setTitle(getResourceString(R.string.fuel_up))
                setBackgroundColor(CarColor.PRIMARY)
                setOnClickListener(StoreDetailsClickListener(this@StoreDetailsScreen, 1))
            }.build())

            // search radius is in meters, store distance in miles
            if (store.distance <= (preferencesHelper.checkInRadius / 1609.344)) addAction(
                Action.Builder().apply {
                    // This action exists only when the distance fits: with a radius of 3218.688 m
                    // (2 miles), a store 1.5 miles away gets it and one 2.5 miles away does not.
                    setTitle(getResourceString(R.string.directions))
                    // The host fires this only while parked; the car's navigation app is started
                    // with the store's position.
                    setOnClickListener(ParkedOnlyOnClickListener.create(StoreDetailsClickListener(this@StoreDetailsScreen, 0)))
                }.build()
            )
        }.build()
    ).apply {
        setHeaderAction(Action.BACK)
        setTitle(getResourceString(R.string.location_details))
    }.build()

    /**
     * If the user is not logged in, nothing happens here.
     */
    private fun checkLoggedInAndFuelUp(screen: BaseChevronCarScreen) {
        if (screen.isLoggedIn()) fuelUp()
    }

    private suspend fun ensureLoggedIn(screen: BaseChevronCarScreen) {
        // The check runs only after a 100 ms pause.
        delay(100)
        // the login check has to run on the main thread
        if (Looper.getMainLooper().thread == Thread.currentThread())
            checkLoggedInAndFuelUp(screen)
        else CoroutineScope(Dispatchers.Main).launch {
            checkLoggedInAndFuelUp(screen)
        }
    }

    fun fuelUp() {
        lifecycleScope.launch {
            if (isReadyForFuelUp())
                // If the store is not ready for fuel-up, nothing is shown; stores without mobile
                // pay get an error message and stay open.
                if (store.isMobilePay.not()) showResourceMessage(R.string.error_only_mop)
                else {
                    // The result is set before finish so the store is passed back when this screen
                    // is popped.
                    setResult(store)
                    finish()
                }
        }
    }
}
