/*
 * Gets one high-accuracy device fix from the fused location provider and turns coordinates or text
 * queries into addresses with Geocoder. requestLocation checks that location is on and that the
 * location settings pass, then registers the shared callback and starts a timer job. The callback
 * keeps the most accurate fix and passes one within maxAccuracy to handleLocation, which emits it
 * and stops everything. The timer emits progress ticks and, at timeout, falls back to the best fix
 * seen. The last fix and the accuracy limit live in the companion, so every instance shares them.
 */
package com.fenbenix.core.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.fenbenix.common.utils.LocationResult
import com.fenbenix.core.base.DispatchersHolder
import com.fenbenix.utils.NonFatalLogger
import com.fenbenix.utils.extensions.launchWith
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class LocationHelper(
    val context: Context,
    defaultLatLng: LatLng,
    accuracyLimit: Long = MAX_ACCURACY_DEFAULT
) {

    /**
     * With replay 0 and a one-slot buffer that drops the oldest event, tryEmit always succeeds,
     * but a result emitted while nothing is collecting is lost.
     */
    private val locationResults = MutableSharedFlow<Event<LocationResult>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val locationResultsFlow = locationResults.asSharedFlow()

    /**
     * This is a state flow, so the newest failure stays available to late collectors; it starts as
     * null.
     */
    private val failureState = MutableStateFlow<Event<LocationResult.LocationFailed>?>(null)

    val failureFlow = failureState.asSharedFlow()


    private val progressEvents = MutableSharedFlow<Event<Unit>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val progressFlow = progressEvents.asSharedFlow()

    private val requestEvents = MutableSharedFlow<Event<Exception>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val requestEventsFlow = requestEvents.asSharedFlow()

    private val fusedClient = LocationServices.getFusedLocationProviderClient(context)

    var requesting: Boolean = false
    private set

    var progressTimerJob: Job? = null

    /**
     * Each new instance overwrites the shared companion values. The placeholder keeps the provider
     * name that isEmptyLocation checks, so getLastKnownLocation still returns null until a real
     * fix arrives.
     */
    init {
        val defaultLocation = Location("DEFAULT_PROVIDER").apply {
            latitude = defaultLatLng.latitude
            longitude = defaultLatLng.longitude
        }
        lastKnownLocation = defaultLocation
        maxAccuracy = accuracyLimit.toFloat()
    }

    fun stopLocationUpdates() {
        requesting = false
        progressTimerJob?.cancel()
        fusedClient.removeLocationUpdates(locationCallback)
        // Clearing the best fix lets the next request start fresh; otherwise an old, more accurate
        // fix would block newer ones and could be reported at timeout.
        locationCallback.bestLocation = null
    }

    /**
     * Having the fine-location grant is not enough; location must also be switched on.
     */
    fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                isLocationEnabled()

    fun postFailure(reason: LocationFailedReason) {
        failureState.value = Event(LocationResult.LocationFailed(reason))
    }

    private fun isLocationEnabled(): Boolean =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                context.getSystemService(LocationManager::class.java)?.isLocationEnabled == true
            }
            else -> {
                // Before API 28, only high-accuracy and sensors-only modes count as enabled, so
                // battery-saving mode reads as off.
                val locationMode = Settings.Secure.getInt(
                    context.contentResolver,
                    Settings.Secure.LOCATION_MODE,
                    Settings.Secure.LOCATION_MODE_OFF
                )
                locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY ||
                        locationMode == Settings.Secure.LOCATION_MODE_SENSORS_ONLY
            }
        }

    fun handleLocation(location: Location?) {
        if (location != null) {
            lastKnownLocation = location
            locationResults.tryEmit(Event(LocationResult.LocationTaken(location)))
        } else {
            locationResults.tryEmit(Event(LocationResult.LocationFailed(LocationFailedReason.PROVIDER_FAILED)))
        }
        // Any outcome, fix or null, ends the request, so each call to requestLocation yields at
        // most one result event.
        stopLocationUpdates()
    }

    /**
     * Returns false only when location is off; true means a request is running, either one already
     * in flight (left untouched) or a newly started one.
     */
    fun requestLocation(): Boolean {
        if (!isLocationEnabled()) {
            return false
        }
        if (requesting) {
            return true
        }
        // This clears callback state left from an earlier request before a new one begins.
        stopLocationUpdates()
        requesting = true
        val locationRequest = LocationRequest.Builder(LOCATION_UPDATE_INTERVAL)
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .setWaitForAccurateLocation(true)
            .setDurationMillis(TIMEOUT_IN_MS)
            .build()

        LocationServices.getSettingsClient(this.context)
            .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build())
            .addOnSuccessListener {
                startLocationUpdates(locationRequest)
            }
            .addOnFailureListener {
                // A failed settings check never registers updates, so requesting is reset here and
                // the exception goes to requestEvents for the caller to handle.
                requesting = false
                requestEvents.tryEmit(Event(it))
            }
        return true
    }

    abstract class MyLocationCallback : LocationCallback() {
        var bestLocation: Location? = null
        /**
         * This is fixed to false, so every fix goes through the staleness check.
         */
        val allowStale: Boolean = false

        /**
         * Availability changes are ignored, and being final, subclasses can't react to them.
         */
        final override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        }

        abstract fun onLocation(location: Location)

        final override fun onLocationResult(locationResult: com.google.android.gms.location.LocationResult) {
            val location = locationResult.lastLocation
            // Location reports an accuracy of 0 when it has none, so such fixes are skipped along
            // with null ones.
            if (location == null || location.accuracy <= 0) {
                return
            }
            if (!this.allowStale && isStale(location)) {
                return
            }
            // Only the most accurate fix so far is reported
            val currentBest = bestLocation
            if (currentBest == null) {
                bestLocation = location
                onLocation(location)
            } else if (currentBest.accuracy >= location.accuracy) {
                bestLocation = location
                onLocation(location)
            }
        }
    }

    suspend fun getNearestAddressFromLoc(location: Location): Address? =
        coroutineScope {
            // Before API 33 the blocking Geocoder call runs on the IO dispatcher, and any
            // exception is logged and turned into a null address.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                try {
                    withContext(DispatchersHolder.ioDispatcher) {
                        geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
                    }
                } catch (exception: Exception) {
                    NonFatalLogger.handler?.invoke(exception)
                    null
                }
            } else {
                suspendCancellableCoroutine { continuation ->
                    geocoder.getFromLocation(location.latitude, location.longitude, 1, object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            // The continuation is resumed only while the enclosing scope is still
                            // active.
                            if (isActive) {
                                continuation.resume(addresses.firstOrNull())
                            }
                        }
                        override fun onError(errorMessage: String?) {
                            if (isActive) {
                                continuation.resume(null)
                            }
                        }
                    })
                }
            }
        }

    suspend fun getNearestAddressFromQuery(query: String): Address? =
        getAddressesFromQuery(query = query, maxResults = 1).firstOrNull()

    private val geocoder : Geocoder by lazy(mode = LazyThreadSafetyMode.NONE) {
        // The geocoder is created on first use and asks for results in US English.
        Geocoder(context, Locale.US)
    }

    suspend fun getAddressesFromQuery(query: String, maxResults: Int) : List<Address> =
        if (query.isNotBlank()) {
            withContext(DispatchersHolder.ioDispatcher) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    try {
                        geocoder.getFromLocationName(query, maxResults) ?: listOf()
                    } catch (exception: Exception) {
                        NonFatalLogger.handler?.invoke(exception)
                        listOf<Address>()
                    }
                } else {
                    suspendCancellableCoroutine { continuation ->
                        geocoder.getFromLocationName(query, maxResults, object : Geocoder.GeocodeListener {
                            override fun onGeocode(addresses: MutableList<Address>) {
                                if (isActive) {
                                    continuation.resume(addresses)
                                }
                            }

                            override fun onError(errorMessage: String?) {
                                if (isActive) {
                                    continuation.resume(listOf())
                                }
                            }
                        })
                    }
                }
            }
        } else {
            listOf()
        }

    private fun startLocationUpdates(locationRequest: LocationRequest) {
        // The callback runs on the main looper. A failure to register goes to requestEvents but
        // leaves requesting set, so the timer still runs to timeout.
        fusedClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            .addOnFailureListener {
                requestEvents.tryEmit(Event(it))
            }
        progressTimerJob = launchWith(EmptyCoroutineContext) {
            try {
                // The first tick comes 5 s in, then one every 5 s while requesting stays true. If
                // a fix ends the request first, the loop just exits with no fallback.
                withTimeout(timeMillis = TIMEOUT_IN_MS) {
                    delay(PROGRESS_CHECK_INTERVAL_IN_MS)
                    while (requesting) {
                        progressEvents.tryEmit(Event(Unit))
                        delay(PROGRESS_CHECK_INTERVAL_IN_MS)
                    }
                }
            } catch (ex : TimeoutCancellationException) {
                // At 60 s the best fix so far is delivered even if it exceeds maxAccuracy, for
                // example a 200 m fix. With no fix at all, handleLocation gets null and emits
                // PROVIDER_FAILED.
                handleLocation(locationCallback.bestLocation)
            }
        }
    }

    private val locationCallback = object : MyLocationCallback() {
        override fun onLocation(location: Location) {
            // A fix coarser than the limit is still kept as bestLocation by onLocationResult, so
            // it can be delivered at timeout; with the 150 m default, a 120 m fix ends the request
            // at once.
            if (location.accuracy <= maxAccuracy) {
                handleLocation(location)
            }
        }
    }

    companion object {
        private val LOCATION_UPDATE_INTERVAL = 1000L

        private val PROGRESS_CHECK_INTERVAL_IN_MS = 5000L

        const val TIMEOUT_IN_MS = 60000L

        const val MAX_ACCURACY_DEFAULT = 150L

        /**
         * This is shared by every instance and read by each callback, so the newest instance's
         * accuracyLimit applies to all of them.
         */
        var maxAccuracy = MAX_ACCURACY_DEFAULT.toFloat()
        @JvmField
        var lastKnownLocation: Location = Location("DEFAULT_PROVIDER")

        /**
         * Returns null while only the placeholder is stored.
         */
        fun getLastKnownLocation(): Location? =
            if (!lastKnownLocation.isEmptyLocation()) lastKnownLocation
            else null

    }

}

/**
 * A fix taken longer ago than a whole request may last can't come from the running request.
 */
fun isStale(location: Location): Boolean =
    SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos >
            /**
             * SystemClock.elapsedRealtimeNanos keeps counting through deep sleep, so a fix taken
             * 61 s ago compares as older than the 60 s limit and counts as stale.
             */
            TimeUnit.MILLISECONDS.toNanos(LocationHelper.TIMEOUT_IN_MS)

/**
 * True for the placeholder that stands in until a real fix is taken.
 */
fun Location.isEmptyLocation(): Boolean = provider == "DEFAULT_PROVIDER"

fun Location.toLatLng(): LatLng = LatLng(latitude, longitude)

/**
 * This converts to the Maps SDK type, keeping the same latitude and longitude.
 */
fun LatLng.toLatLng(): com.google.android.gms.maps.model.LatLng =
    com.google.android.gms.maps.model.LatLng(latitude, longitude)
