package com.fenbenix.core

import android.content.Context
import android.location.Location
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import com.fenbenix.common.utils.LocationResult
import com.fenbenix.core.utils.LatLng
import com.fenbenix.core.utils.LocationFailedReason
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.isStale
import kotlinx.coroutines.async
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
}
