package com.fenbenix.core

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import com.fenbenix.common.utils.LocationResult
import com.fenbenix.core.utils.LatLng
import com.fenbenix.core.utils.LocationFailedReason
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.isStale
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationHelperTest {

    private val helper =
        LocationHelper(ApplicationProvider.getApplicationContext<Context>(), LatLng(37.77, -122.41))

    @Test
    fun aFixReplacesThePlaceholderAndIsDelivered() = runBlocking {
        assertNull(LocationHelper.getLastKnownLocation())
        val fix = Location("gps").apply { latitude = 37.78; longitude = -121.98 }
        val result = async { helper.locationResultsFlow.first() }
        yield()
        helper.handleLocation(fix)
        assertSame(fix, (result.await().getContentIfNotHandled() as LocationResult.LocationTaken).location)
        assertSame(fix, LocationHelper.getLastKnownLocation())
    }

    @Test
    fun noFixGivesProviderFailed() = runBlocking {
        val result = async { helper.locationResultsFlow.first() }
        yield()
        helper.handleLocation(null)
        val failed = result.await().getContentIfNotHandled() as LocationResult.LocationFailed
        assertEquals(LocationFailedReason.PROVIDER_FAILED, failed.reason)
    }

    @Test
    fun onlyOldFixesAreStale() {
        val now = SystemClock.elapsedRealtimeNanos()
        val fresh = Location("gps").apply { elapsedRealtimeNanos = now }
        val old = Location("gps").apply { elapsedRealtimeNanos = now - 61_000_000_000L }
        assertFalse(isStale(fresh))
        assertTrue(isStale(old))
    }

    @Test
    fun aFailedSettingsCheckLetsTheNextRequestRunIt() {
        // No Play services run here, so each settings check fails as a declined one does.
        val app = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        var failures = 0
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { helper.requestEventsFlow.collect { failures++ } }
        for (n in 1..2) {
            assertTrue(helper.requestLocation())
            val until = System.currentTimeMillis() + 10_000
            while (failures < n && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            assertEquals(n, failures)
        }
        collector.cancel()
    }
}
