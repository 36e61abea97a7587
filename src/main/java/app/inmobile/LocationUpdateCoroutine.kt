/*
 * Suspends until a location listener on the given provider resumes the coroutine. The listener is
 * registered with zero minimum time and zero minimum distance, and its updates arrive on the main
 * looper.
 */
package app.inmobile

import android.location.LocationManager
import android.os.Looper
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class LocationUpdateCoroutine(
    private val locationManager: LocationManager,
    private val provider: String
) {
    suspend fun requestUpdates() = suspendCancellableCoroutine { continuation ->
        val listener = SingleLocationListener(continuation, locationManager)
        try {
            locationManager.requestLocationUpdates(
                provider, 0, 0f, listener, Looper.getMainLooper()
            )
        } catch (exception: Throwable) {
            // If registration throws, the caller resumes with that exception instead of a
            // location.
            continuation.resumeWithException(exception)
        }

        // On cancellation, the manager and the listener are handed to LocationListenerRemover.
        continuation.invokeOnCancellation(LocationListenerRemover(locationManager, listener))
    }
}
