package com.fenbenix.chevron.feature.home

import android.location.Location
import android.os.Parcel
import androidx.appcompat.app.AppCompatActivity
import com.fenbenix.chevron.data.RemoteConfig
import com.fenbenix.chevron.feature.next
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.core.utils.LatLng
import com.fenbenix.core.utils.LocationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Pay at the pump from Home: the stations around the user decide whether the app checks in at once,
 * asks which station, or says the user is not at one.
 */
@RunWith(RobolectricTestRunner::class)
class HomeCheckInTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private lateinit var o: AppObjects
    private lateinit var home: HomeViewModel
    private lateinit var location: LocationHelper

    @Before
    fun setUp() {
        o = AppObjects()
        runBlocking { o.signIn() }
        location = LocationHelper(o.app, LatLng(37.772266, -122.418714))
        home = HomeViewModel(
            o.userHelper, o.backend.storesApi, o.backend.authApi, o.backend.rewardsApi,
            location, o.prefs, RemoteConfig(),
        )
    }

    /**
     * The pay button with no station known yet, then the location the app was waiting for: the
     * location helper keeps the fix as the last known one and hands it on to Home.
     */
    private fun payAtPumpAt(latitude: Double, longitude: Double) {
        home.startPayment(PayOrigin.PAY_AT_PUMP)
        location.handleLocation(Location("fused").apply { this.latitude = latitude; this.longitude = longitude })
        home.onLocationTaken(LatLng(latitude, longitude))
    }

    @Test
    fun `at one station the app checks in there and offers its pumps`() {
        payAtPumpAt(37.7799, -121.9780)
        val result = home.checkInResultEvents.next()
        assertEquals("loc-1001", result.data.store.checkinLocationId)
        assertEquals(PayOrigin.PAY_AT_PUMP, result.data.payOrigin)
        assertEquals(true, result.availablePumps.isNotEmpty())
    }

    @Test
    fun `at one station the screen stays busy until the check-in answers`() {
        // the busy state the screen shows once the station lookup is done and the check-in is on its way
        var busyAfterLookup: Boolean? = null
        home.refreshCompleteEvents.observeForever { busyAfterLookup = home.uiState.inProgress.value }
        payAtPumpAt(37.7799, -121.9780)
        home.checkInResultEvents.next()
        assertEquals(true, busyAfterLookup)
        assertEquals(false, home.uiState.inProgress.value)
    }

    @Test
    fun `between two stations the user is asked to pick one`() = runBlocking {
        // a check-in radius (metres) wide enough to take in both stations around the user
        o.prefs.preferences.edit().putLong("CHECK_IN_RADIUS_PREF_KEY", 6000).commit()
        val request = async(Dispatchers.IO) { withTimeout(20_000) { home.storeSelectSharedFlowOut.first() } }
        Thread.sleep(200)
        payAtPumpAt(37.7430, -121.9550)
        val stores = request.await().getContentIfNotHandled()!!.stores
        assertEquals(setOf("loc-1001", "loc-1002"), stores.map { it.checkinLocationId }.toSet())
        assertNull(home.checkInResultEvents.value)
    }

    @Test
    fun `away from every station the user is told they are not at one`() {
        payAtPumpAt(36.0, -119.0)
        val notAtStation = home.notAtStationEvents.next()
        assertEquals(PayOrigin.PAY_AT_PUMP, (notAtStation as NotAtStationData.NotAtStation).origin)
        assertNull(home.checkInResultEvents.value)
    }

    @Test
    fun `the station picker shows both stations again after the app's process was ended`() = runBlocking {
        o.prefs.preferences.edit().putLong("CHECK_IN_RADIUS_PREF_KEY", 6000).commit()
        val request = async(Dispatchers.IO) { withTimeout(20_000) { home.storeSelectSharedFlowOut.first() } }
        Thread.sleep(200)
        payAtPumpAt(37.7430, -121.9550)
        val stores = request.await().getContentIfNotHandled()!!.stores
        // Android keeps the picker's arguments as a parcel and gives them to the picker it makes anew.
        val parcel = Parcel.obtain()
        parcel.writeBundle(StoreSelectorDialog.newInstance(stores, PayOrigin.PAY_AT_PUMP).requireArguments())
        parcel.setDataPosition(0)
        val picker = StoreSelectorDialog().apply { arguments = parcel.readBundle(Store::class.java.classLoader) }
        parcel.recycle()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        picker.show(host.supportFragmentManager, "stores")
        shadowOf(host.mainLooper).idle()
        assertEquals(setOf("loc-1001", "loc-1002"), picker.viewModel.items.map { it.store.checkinLocationId }.toSet())
    }
}
