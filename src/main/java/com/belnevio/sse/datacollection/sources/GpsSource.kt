/*
 * Supplies device location values to the data-collection layer: getOrNull maps each GpsValues key
 * to a lookup and turns an unknown key or any exception into null, while get insists on a non-null
 * result. The last-known lookups read the LocationManager cache for the GPS provider, the network
 * provider, or GPS with network as the fallback. The polled lookup blocks the caller while it asks
 * for a fresh network fix, through getCurrentLocation on Android R and later and through a
 * one-shot update listener before that, each limited to five seconds. Each lookup reached from
 * getOrNull first requires ACCESS_FINE_LOCATION and returns null without it.
 */
package com.belnevio.sse.datacollection.sources

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager.NameNotFoundException
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataSource
import com.belnevio.sse.datacollection.IDataSourceValues
import com.belnevio.sse.datacollection.sources.values.GpsValues
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.permissionGranted
import kotlin.coroutines.resume
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

internal object GpsSource : IDataSource {

    /**
     * Throws NullPointerException whenever getOrNull yields null, for example when the permission
     * is missing, the poll times out, or the key is not one handled below.
     */
    override fun <T> get(dataSourceValue: IDataSourceValues): T =
        getOrNull<T>(dataSourceValue)!!

    /**
     * The cast to T is unchecked, so a caller asking for a type other than Location fails with
     * ClassCastException at its own call site, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getOrNull(dataSourceValue: IDataSourceValues) =
        try {
            when (dataSourceValue) {
                GpsValues.LAST_KNOWN -> getLastKnownLocation()
                GpsValues.LAST_KNOWN_GPS -> getLastKnownLocationGps()
                GpsValues.LAST_KNOWN_NETWORK -> getLastKnownLocationNetwork()
                // This key blocks the calling thread for up to about five seconds while a fix is
                // requested.
                GpsValues.GPS_POLLED -> getLocationViaPolling()
                else -> null
            }
        } catch (ex: Exception) {
            // Any exception thrown by a lookup is passed to bio() and becomes null, so getOrNull
            // itself does not throw.
            ex.bio()
            null
        } as T?

    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation(): Location? {
        val appContext = MMECore.getInstance().appContext
        if (!appContext.permissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return null
        }

        val locationManager = appContext.getSystemService(
            Context.LOCATION_SERVICE) as? LocationManager ?: return null
        // A failed GPS read leaves locationGps null, so the network cache below is still
        // consulted.
        val locationGps: Location? = try {
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        } catch (ex: NameNotFoundException) {
            null
        } catch (ex: Exception) {
            ex.bio()
            null
        }

        // fall back to the network provider only when GPS has nothing
        return try {
            locationGps ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } catch (ex: NameNotFoundException) {
            null
        } catch (ex: Exception) {
            ex.bio()
            null
        }
    }

    /**
     * Reads only the GPS cache and returns null when that provider holds no cached fix.
     */
    @SuppressLint("MissingPermission")
    private fun getLastKnownLocationGps(): Location? {
        val appContext = MMECore.getInstance().appContext
        if (!appContext.permissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return null
        }

        val locationManager = appContext.getSystemService(
            Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return try {
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        } catch (ex: NameNotFoundException) {
            null
        } catch (ex: Exception) {
            ex.bio()
            null
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLastKnownLocationNetwork(): Location? {
        val appContext = MMECore.getInstance().appContext
        // The network-only lookup is also gated on the fine-location permission, not the coarse
        // one.
        if (!appContext.permissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return null
        }

        val locationManager = appContext.getSystemService(
            Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return try {
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } catch (ex: NameNotFoundException) {
            null
        } catch (ex: Exception) {
            ex.bio()
            null
        }
    }

    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.R)
    private suspend fun getLocationAndroidR(locationManager: LocationManager,
                                            provider: String): Location? {
        if (!MMECore.getInstance().appContext.permissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return null
        }

        // If no fix arrives within 5000 ms the block is cancelled and null is returned.
        return withTimeoutOrNull(5000) {
            suspendCancellableCoroutine<Location?> { completableDeferred ->
                val cancelSignal = CancellationSignal()

                try {
                    locationManager.getCurrentLocation(
                        provider,
                        cancelSignal,
                        MMECore.getInstance().appContext.mainExecutor) { location ->
                        completableDeferred.resume(location)
                        cancelSignal.cancel()
                    }
                } catch (ex: Exception) {
                    ex.bio()
                    // A request that cannot be started resumes with null at once instead of
                    // waiting out the timeout.
                    completableDeferred.resume(null)
                    cancelSignal.cancel()
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private suspend fun getLocationFromProvider(
        locationManager: LocationManager,
        provider: String
    ): Location? {
        return withTimeoutOrNull(5000) {
            suspendCancellableCoroutine<Location?> { completableDeferred ->
                var locationListener: LocationListener? = null

                try {
                    // The listener is kept in a variable so that its own callback can unregister
                    // it after the first fix.
                    locationListener = object : LocationListener {
                        override fun onLocationChanged(location: Location) {
                            try {
                                // Only the first fix resumes the coroutine; a further delivery
                                // before removal makes resume throw IllegalStateException, which
                                // the generic catch passes to bio().
                                completableDeferred.resume(location)
                            } catch (ex: NameNotFoundException) {
                            } catch (ex: Exception) {
                                ex.bio()
                            }

                            // stop after we get the location
                            locationListener?.let { locationManager.removeUpdates(it) }
                        }

                        override fun onProviderEnabled(provider: String) {}
                        override fun onProviderDisabled(provider: String) {}
                        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
                    }

                    // A minimum time of 0 and distance of 0 ask for updates as often as the
                    // provider produces them, delivered on the main looper.
                    locationManager.requestLocationUpdates(provider, 0, 0f,
                        locationListener, Looper.getMainLooper())
                    // When the five-second timeout cancels the coroutine, the listener is
                    // unregistered so updates stop.
                    completableDeferred.invokeOnCancellation {
                        locationListener?.let { locationManager.removeUpdates(it) }
                    }
                } catch (ex: Exception) {
                    ex.bio()
                    // If registration fails, the caller gets null immediately and any listener
                    // already created is removed.
                    completableDeferred.resume(null)
                    locationListener?.let { locationManager.removeUpdates(it) }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLocationViaPolling(): Location? {
        val appContext = MMECore.getInstance().appContext
        if (!appContext.permissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return null
        }

        val locationManager = appContext.getSystemService(
            Context.LOCATION_SERVICE) as? LocationManager ?: return null

        // poll the network provider rather than GPS
        val provider = LocationManager.NETWORK_PROVIDER

        // runBlocking lets the synchronous getOrNull path wait for the suspending helpers.
        return runBlocking {
            // For example, SDK 29 takes the listener path, while SDK 30 (R) and above use
            // getCurrentLocation.
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                getLocationFromProvider(locationManager, provider)
            } else {
                getLocationAndroidR(locationManager, provider)
            }
        }
    }
}
