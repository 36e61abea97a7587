/*
 * Reports whether a named location provider is enabled, usable as a (String) -> Boolean function.
 */
package app.inmobile

import android.location.LocationManager

class LocationProviderCheck(private val locationManager: LocationManager) : (String) -> Boolean {
    private fun isProviderEnabled(provider: String): Boolean =
        try {
            locationManager.isProviderEnabled(provider)
        } catch (e: Throwable) {
            false
        }

    override fun invoke(provider: String): Boolean = isProviderEnabled(provider)
}
