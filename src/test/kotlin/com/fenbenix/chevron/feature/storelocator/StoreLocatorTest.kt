package com.fenbenix.chevron.feature.storelocator

import android.location.Address
import android.location.Geocoder
import com.fenbenix.chevron.model.DistanceFilter
import com.fenbenix.chevron.model.StoreFeature
import com.fenbenix.chevron.model.StoreFilter
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import com.fenbenix.core.utils.LatLng
import com.fenbenix.core.utils.LocationHelper
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The store locator on the backend stand-in: stations around a place, its amenity and distance filter, and the address search. */
@RunWith(RobolectricTestRunner::class)
class StoreLocatorTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private lateinit var o: AppObjects
    private lateinit var locationHelper: LocationHelper
    private lateinit var model: StoreLocatorViewModel

    private val sanRamon = LatLng(37.7799, -121.978)
    private val ids get() = model.storeItems.map { it.store.checkinLocationId }

    @Before
    fun setUp() {
        o = AppObjects()
        locationHelper = LocationHelper(o.app, sanRamon)
        model = StoreLocatorViewModel(o.userHelper, o.backend.storesApi, locationHelper)
    }

    private fun loadAround(latLng: LatLng) {
        model.storeItems.clear()
        model.loadStores(latLng)
        awaitMain { model.storeItems.isNotEmpty() && !model.isBusy.value }
    }

    @Test
    fun `stations nearby are listed nearest first, and a filter keeps those with every amenity within its distance`() {
        loadAround(sanRamon)
        assertEquals("loc-1001", ids.first())
        assertTrue(model.storeItems.all { it.store.distance <= 15.0 })
        assertTrue("Livermore, 12 miles out", "loc-1009" in ids)

        model.applyFilter(StoreFilter(listOf(StoreFeature.DIESEL), DistanceFilter.DISTANCE_15))
        awaitMain { !model.isBusy.value && ids == listOf("loc-1001", "loc-1009") }
        assertEquals(1, model.filterCount.get())

        model.applyFilter(StoreFilter(listOf(StoreFeature.DIESEL, StoreFeature.CARWASH), DistanceFilter.DISTANCE_5))
        awaitMain { !model.isBusy.value && ids == listOf("loc-1001") }
        assertEquals(2, model.filterCount.get())
    }

    @Test
    fun `a second place chosen while the first one loads stays busy until its own stations are listed`() {
        model.loadStores(sanRamon)
        model.loadStores(LatLng(38.5767, -121.4862))
        awaitMain { !model.isBusy.value }
        assertEquals(listOf("loc-1012"), ids)
    }

    @Test
    fun `a searched address is offered and choosing it lists the stations around it`() {
        val sacramento = Address(Locale.US).apply {
            setAddressLine(0, "1500 Capitol Mall, Sacramento, CA")
            latitude = 38.5767
            longitude = -121.4862
        }
        @Suppress("UNCHECKED_CAST")
        val geocoder = (LocationHelper::class.java.getDeclaredField("geocoder\$delegate")
            .apply { isAccessible = true }.get(locationHelper) as Lazy<Geocoder>).value
        shadowOf(geocoder).setFromLocation(listOf(sacramento))

        model.searchQuery.set("Capitol Mall")
        awaitMain { model.hasSuggestions.get() }
        assertEquals("1500 Capitol Mall, Sacramento, CA", model.suggestions.single().addressLine)

        model.suggestions.single().select(sacramento)
        awaitMain { model.storeItems.isNotEmpty() && !model.isBusy.value }
        assertEquals(listOf("loc-1012"), ids)
        assertEquals(false, model.hasSuggestions.get())

        model.searchQuery.set(" ")
        assertTrue(model.suggestions.isEmpty())
    }
}
