package com.fenbenix.chevron.feature.storelocator

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActStoreLocatorBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.testing.AppHost
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.core.utils.LocationHelper
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Find a station, from the launcher: a member at a place with no rewards program (Home then offers
 * to find a station), the store locator's address search, its amenity filters, a search that finds
 * nothing, and a station's details with its call and directions.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FindStationTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private val host = AppHost()

    @After
    fun closeApp() = host.close()

    /** Google's geocoder, which the host plays: the places it finds for the next search. */
    private fun geocoderFinds(activity: Activity, vararg places: Address) {
        @Suppress("UNCHECKED_CAST")
        val geocoder = (LocationHelper::class.java.getDeclaredField("geocoder\$delegate").apply { isAccessible = true }
            .get((activity as BaseChevronActivity<*>).locationHelper) as Lazy<Geocoder>).value
        shadowOf(geocoder).setFromLocation(places.toList())
    }

    /**
     * The address lines of the station cards the pager holds, in page order (under this host the
     * search field keeps the focus, so the sheet shows its search results and the cards show the
     * stations).
     */
    private fun cards(activity: Activity): List<String> {
        val pager = DataBindingUtil.findBinding<ActStoreLocatorBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.storesPager
        return (0 until pager.childCount).map { pager.getChildAt(it) }.filter { it.isShown }.sortedBy { it.left }
            .map { it.findViewById<TextView>(R.id.addressLineView)!!.text.toString() }
    }

    @Test
    fun `a search that finds none, stations around a searched place nearest first, two amenity filters, a station's call and directions`() {
        BackendStandIn.reset()
        host.signUp()
        host.grantLocation()
        val started = mutableListOf<Intent>()
        val screens = host.start("find-station") { activity ->
            val window = activity.window.decorView
            when (activity) {
                is HomeActivity -> {
                    // Fresno: 125 miles from the nearest station, where no rewards program runs.
                    host.handFix(activity, 36.7378, -119.7871)
                    host.await { shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.any { it.extras.getCharSequence("android.title").toString() == "Rewards aren't offered here" } }
                    val notices = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications
                    assertEquals(listOf("Rewards aren't offered here"), notices.map { it.extras.getCharSequence("android.title").toString() })
                    host.tap(activity, activity.getString(R.string.home_prompt_button_text))
                }
                is StoreLocatorActivity -> {
                    host.handFix(activity, 36.7378, -119.7871)
                    host.texts(window, activity.getString(R.string.store_locator_no_stations))
                    assertTrue(host.texts(window).toString(), activity.getString(R.string.store_locator_no_stations) in host.texts(window))

                    host.tapDescribed(activity, activity.getString(R.string.store_locator_list))
                    geocoderFinds(activity)
                    host.type(activity, "Atlantis")
                    assertTrue(host.texts(window).toString(), activity.getString(R.string.store_locator_no_results) in host.texts(window))
                    host.tapDescribed(activity, activity.getString(R.string.store_locator_clear_search))

                    geocoderFinds(activity, Address(Locale.US).apply { setAddressLine(0, "San Ramon, CA"); latitude = 37.7799; longitude = -121.978 })
                    host.type(activity, "San Ramon")
                    host.tapIn(window, "San Ramon, CA")
                    // the nearest first: 0.0 miles, then 5.7
                    host.await { cards(activity) == listOf("2400 Crow Canyon Rd", "7100 Amador Plaza Rd") }
                    assertEquals(listOf("2400 Crow Canyon Rd", "7100 Amador Plaza Rd"), cards(activity))

                    host.tapDescribed(activity, activity.getString(R.string.store_locator_filters))
                    host.tapDialog("Diesel")
                    host.tapDialog("Car Wash")
                    host.tapDialog("Show stations")
                    host.await { cards(activity) == listOf("2400 Crow Canyon Rd") }
                    assertEquals(listOf("2400 Crow Canyon Rd"), cards(activity))

                    host.tapIn(window, "2400 Crow Canyon Rd")
                }
                is StoreDetailsActivity -> {
                    host.tapIn(window, "+19255550101")
                    // the person's choice of app, then the dialer or the maps app
                    started += shadowOf(host.app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
                    host.tapIn(window, activity.findViewById<TextView>(R.id.detailsView)!!.text.toString())
                    started += shadowOf(host.app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
                }
            }
        }
        assertEquals(listOf("StartActivity", "HomeActivity", "StoreLocatorActivity", "StoreDetailsActivity"), screens)
        assertEquals(listOf(Intent.ACTION_DIAL, Intent.ACTION_VIEW), started.map { it.action })
        assertEquals(listOf("tel:+19255550101", "google.navigation:q=37.779900,-121.978000"), started.map { it.data.toString() })
    }
}
