package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.data.CarouselHolder
import com.fenbenix.chevron.data.OffersHolder
import com.fenbenix.chevron.data.RemoteConfig
import com.fenbenix.chevron.data.SurveysHolder
import com.fenbenix.chevron.feature.next
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import com.fenbenix.core.utils.LatLng
import com.fenbenix.core.utils.LocationFailedReason
import com.fenbenix.core.utils.LocationHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home opened signed out, and by a member who has just completed the profile: what the backend stand-in holds for each. */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    @Test
    fun `signed out, home shows the public offers, and the carousel when no location is had`() {
        // a fresh process: nothing held from an earlier load
        OffersHolder.clear()
        CarouselHolder.update(emptyList())
        val o = AppObjects()
        val home = HomeViewModel(
            o.userHelper, o.backend.storesApi, o.backend.authApi, o.backend.rewardsApi,
            LocationHelper(o.app, LatLng(37.772266, -122.418714)), o.prefs, RemoteConfig(),
        )

        home.refreshData(false)
        awaitMain { OffersHolder.offers.value.isNotEmpty() && !home.offersLoadingFlow.value }
        home.onLocationFailed(LocationFailedReason.PERMISSION_DECLINED)
        awaitMain { home.uiState.carouselItems.value.isNotEmpty() }

        assertFalse(home.uiState.loggedIn.value)
        assertEquals("Double points", home.uiState.carouselItems.value.first().title)
    }

    @Test
    fun `home shows the member's name, points, surveys and offers, and the enrolment bonus notice`() {
        val o = AppObjects()
        runBlocking {
            o.signIn()
            o.backend.authApi.completeProfile("Ana", "Diaz", "ana@example.com", null, null, false)
        }
        val home = HomeViewModel(
            o.userHelper, o.backend.storesApi, o.backend.authApi, o.backend.rewardsApi,
            LocationHelper(o.app, LatLng(37.772266, -122.418714)), o.prefs, RemoteConfig(),
        )

        home.refreshData(false)

        val notice = home.loyaltyNotificationEvents.next()
        assertEquals(100, notice.points)
        awaitMain { OffersHolder.offers.value.isNotEmpty() && !home.offersLoadingFlow.value }
        assertEquals("Ana", home.userFirstNameFlow.value)
        assertTrue(home.uiState.loyaltyEnabled.value)
        assertEquals(100, home.uiState.rewards.value!!.pts)
        assertEquals(setOf("sv-1", "sv-2", "sv-3"), SurveysHolder.surveys.value.map { it.id }.toSet())
        // the in-store offer is kept for the pay-inside screens, not shown on Home
        val shown = runBlocking { home.uiState.offers.first() }.map { it.id }
        assertTrue("offer-2x" in shown && "offer-cstore" !in shown)
        assertTrue(OffersHolder.offers.value.any { it.id == "offer-cstore" })
    }
}
