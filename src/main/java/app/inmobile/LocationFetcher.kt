/*
 * Supplies device locations for four data identifiers, gated by a location permission and
 * disclosure check. fetchLocation first returns whatever the gate reports, then obtains the
 * LocationManager. It maps gps() and network() to the last known fix and the two fine identifiers
 * to a fresh fix from the GPS or network provider.
 */
package app.inmobile

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat
import com.belnevio.MMEConstants
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class LocationFetcher(private val appContext: Context, disclosureService: MapHolder) : DataProvider {

    private val permissionGate =
        DisclosureProvider(appContext, disclosureService, permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION), disclosures = listOf(MMEConstants.DISCLOSURES.LOCATION))

    /**
     * These four identifiers are the only types fetchLocation answers; any other gives null.
     */
    override val providers = listOf(gps(), network(), fine(2444), fine(194968))

    override suspend fun fetchLocation(type: DataIdentifier): Any? {
        // A non-null gate result is returned in place of a location, so no lookup runs until the
        // gate yields null.
        permissionGate.getDisclosure()?.let { return it }

        // Throws IllegalArgumentException with this message when the system service is
        // unavailable.
        val manager = requireNotNull(ContextCompat.getSystemService(appContext, LocationManager::class.java)) {
            "Access to ${LocationManager::class.qualifiedName} is required"
        }

        return when (type) {
            // Last known fixes return immediately and may be null if the provider has none cached.
            gps() -> manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            network() -> manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            fine(2444) -> timedLocation(manager, LocationManager.GPS_PROVIDER)
            fine(194968) -> timedLocation(manager, LocationManager.NETWORK_PROVIDER)
            else -> null
        }
    }

    /**
     * Waits at most 5000 ms for one fix; on timeout the wait is cancelled and null is returned.
     */
    private suspend fun timedLocation(manager: LocationManager, provider: String): Location? =
        withTimeoutOrNull(5000) {
            suspendCancellableCoroutine<Location?> { continuation ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On Android R and later, getCurrentLocation delivers a single result,
                    // possibly null, on the main executor.
                    manager.getCurrentLocation(provider, null, ContextCompat.getMainExecutor(appContext)) { location ->
                        continuation.resume(location)
                    }
                } else {
                    val listener = LocationListener { location -> continuation.resume(location) }
                    // Removing the listener on cancellation stops the pending single update once
                    // the timeout fires.
                    continuation.invokeOnCancellation { manager.removeUpdates(listener) }
                    // The callback runs on the main looper, which must be processing messages for
                    // the fix to arrive.
                    manager.requestSingleUpdate(provider, listener, Looper.getMainLooper())
                }
            }
        }
}
