/*
 * Callback that unregisters a SingleLocationListener from its LocationManager, ignoring the
 * Throwable, so it removes updates whether or not an error is passed.
 */
package app.inmobile

import android.location.LocationManager

class LocationListenerRemover(
    private val locationManager: LocationManager,
    private val locationListener: SingleLocationListener
) : Function1<Throwable?, Unit> {
    override operator fun invoke(@Suppress("UNUSED_PARAMETER") throwable: Throwable?) {
        locationManager.removeUpdates(locationListener)
    }
}
