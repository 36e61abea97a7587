/*
 * Obtains one device location through the fused location provider and publishes the outcome as
 * events on LiveData, alongside blocking geocoding helpers. sendLocationRequest checks the
 * location setting and starts requestLocation, which registers locationCallback and starts
 * progressTimer. The callback keeps the most accurate fix so far and calls locationTaken once one
 * is within REQUIRED_ACCURACY. Provider unavailability, a failed registration or the end of the
 * 60-second timer go to locationFailed instead. Both outcomes post to location and then call
 * clear, which stops the timer and updates so a new request can start. The last delivered fix and
 * the accuracy limit live in the companion, so every instance shares them.
 */
package com.fenbenix.common.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnFailureListener
import java.util.Locale

/**
 * If requesting location updates fails, the location becomes unavailable
 * or no location accurate enough arrives within [LOCATION_REQUEST_TIMEOUT],
 * [locationFailed] will be invoked and the most accurate Location received so far
 * will be sent to [location], or a failure if there is none.
 *
 * When calling [sendLocationRequest] if the location service is enabled then true will be returned
 * and if requestLocationUpdates was successful and Location object will be sent to [location]
 * in case of success.
 *
 * If north of [PROGRESS_CHECK_INTERVAL] passed since the request was acquired Unit object
 * will be sent to [progress] indicating that location manager is busy and app should
 * show appropriate loading views.
 *
 * When location is taken or failed callbacks will be removed by locationProviderClient
 */
class LocationHelper(
    private val context: Context,
    defaultLatLng: LatLng,
    accuracyMeters: Long = 150L
) {

    private val locationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    init {
        // Each construction overwrites the shared lastLocation with a placeholder at defaultLatLng
        // and resets the shared accuracy limit. The placeholder is tagged DEFAULT_PROVIDER so that
        // isDefault recognises it and lastLocationOrNull hides it.
        lastLocation = Location(DEFAULT_PROVIDER).apply {
            latitude = defaultLatLng.latitude
            longitude = defaultLatLng.longitude
        }

        REQUIRED_ACCURACY = accuracyMeters.toFloat()
    }

    companion object {
        const val INTERVAL = 1000L
        /**
         * Used both as the request's expiration and as the full run of progressTimer, so the
         * provider and the timer give up together.
         */
        const val LOCATION_REQUEST_TIMEOUT = 60000L
        const val PROGRESS_CHECK_INTERVAL = 5000L

        const val DEFAULT_PROVIDER = "DEFAULT_PROVIDER"
        const val US = "US"

        /**
         * Largest accuracy radius in meters that a fix may have to count as taken; a smaller
         * accuracy value means a better fix.
         */
        var REQUIRED_ACCURACY = 150f
        /**
         * Last fix delivered by locationTaken or locationFailed, or the placeholder from init
         * until then; getStateUSAbbreviation uses it as its default.
         */
        var lastLocation = Location(DEFAULT_PROVIDER)

        /**
         * Returns null while lastLocation is still the placeholder, so callers don't mistake the
         * default coordinates for a real fix.
         */
        fun lastLocationOrNull() = if (lastLocation.isDefault) {
            null
        } else {
            lastLocation
        }

        @Suppress("PrivatePropertyName")
        enum class USAbbreviations {
            AK,
            AL,
            AR,
            AZ,
            CA,
            CO,
            CT,
            DC,
            DE,
            FL,
            GA,
            HI,
            IA,
            ID,
            IL,
            IN,
            KS,
            KY,
            LA,
            MA,
            MD,
            ME,
            MI,
            MN,
            MO,
            MS,
            MT,
            NC,
            ND,
            NE,
            NH,
            NJ,
            NM,
            NV,
            NY,
            OH,
            OK,
            OR,
            PA,
            RI,
            SC,
            SD,
            TN,
            TX,
            UT,
            VA,
            VT,
            WA,
            WI,
            WV,
            WY
        }
    }

    /**
     * Created on first use and fixed to Locale.US, so address text comes back in that locale
     * rather than the device's.
     */
    private val geocoder by lazy { Geocoder(context, Locale.US) }
    private val progressTimer by lazy {
        // Runs for LOCATION_REQUEST_TIMEOUT with a tick every PROGRESS_CHECK_INTERVAL. Being lazy,
        // it is created by the first requestLocation, and clear cancels it on every outcome.
        object: CountDownTimer(LOCATION_REQUEST_TIMEOUT, PROGRESS_CHECK_INTERVAL) {
            /**
             * With 60000 and 5000 this is 55000. The immediate first tick, reporting about 60000
             * ms left, is skipped, so progress is first posted about five seconds after the start
             * and every five seconds after that.
             */
            val firstTick = LOCATION_REQUEST_TIMEOUT - PROGRESS_CHECK_INTERVAL

            override fun onFinish() {
                // A timeout still delivers the best fix seen so far, if any, as taken.
                locationFailed(locationCallback.latestLocation)
            }

            override fun onTick(millisUntilFinished: Long) {
                // locationInProgress stops a tick that arrives after clear has ended the request
                // from posting progress.
                if (locationInProgress && millisUntilFinished <= firstTick) {
                    // Here and in every post below, an event with no active observer is dropped
                    // and only logged, not kept for a later observer.
                    if (progressMutable.hasActiveObservers()) {
                        progressMutable.postValue(Event(Unit))
                    } else {
                        progressMutable.log("No active observers for: ${Unit::class.simpleName}")
                    }
                }
            }
        }
    }

    /**
     * Filters raw provider results down to an improving sequence and hands each accepted fix, or a
     * report of unavailability, to the abstract hooks that locationCallback implements.
     */
    private abstract class MyLocationCallback: LocationCallback() {
        /**
         * Best fix of the current request; clear resets it, so one request's fix does not carry
         * into the next.
         */
        var latestLocation: Location? = null
            private set

        fun clear() {
            latestLocation = null
        }

        override fun onLocationResult(locationResult: com.google.android.gms.location.LocationResult) {
            val newLocation = locationResult?.lastLocation
            // Location reports an accuracy of 0 when it has none, so such fixes are ignored rather
            // than treated as perfectly accurate.
            if (newLocation != null && newLocation.accuracy > 0) {
                log("onLocationResult: accuracy = ${newLocation.accuracy}")

                fun accept(newLocation: Location) {
                    latestLocation = newLocation

                    onLocationResult(newLocation)
                }

                // A smaller radius is better. Example: with 80 m stored, a 120 m fix is ignored
                // and a 40 m fix replaces it; an equal value is accepted too.
                latestLocation?.let { lastLocation ->
                    if (lastLocation.accuracy >= newLocation.accuracy) {
                        accept(newLocation)
                    } else {
                        // do nothing DO NOT ACCEPT less accurate Location
                    }
                } ?: accept(newLocation)
            } else {
                log("onLocationResult: location is null or has no accuracy.")
            }
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            // Only an explicit not-available report ends the request early, handing over the best
            // fix so far.
            if (locationAvailability != null && !locationAvailability.isLocationAvailable) {
                log("onLocationAvailability: location is not available.")
                onLocationFailed(latestLocation)
            }
        }

        abstract fun onLocationResult(location: Location)
        abstract fun onLocationFailed(latestLocation: Location?)
    }

    /**
     * Connects the filtered results to this helper. With the default limit of 150, a 200 m fix is
     * only kept as a fallback, while a 90 m fix completes the request.
     */
    private val locationCallback = object: MyLocationCallback() {
        override fun onLocationFailed(latestLocation: Location?) {
            locationFailed(latestLocation)
        }

        override fun onLocationResult(location: Location) {
            if (location.accuracy <= REQUIRED_ACCURACY) {
                locationTaken(location)
            }
        }
    }

    // Location
    private val locationMutable = MutableLiveData<Event<LocationResult>>()
    val location = locationMutable as LiveData<Event<LocationResult>>

    // Progress
    private val progressMutable = MutableLiveData<Event<Unit>>()
    val progress = progressMutable as LiveData<Event<Unit>>

    /**
     * True from the start of requestLocation until clear; it blocks a second request and gates the
     * progress ticks.
     */
    private var locationInProgress = false

    /**
     * Resets all per-request state; it is called before each new request and after each outcome.
     */
    private fun clear() {
        locationInProgress = false
        progressTimer.cancel()

        locationProviderClient.removeLocationUpdates(locationCallback)
        locationCallback.clear()
    }

    /**
     * Checks only the fine-location permission.
     */
    private val hasLocationPermission: Boolean get() =
        ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private val isLocationServiceEnabled: Boolean get() {
        // Before Android P the secure setting is read. Only high-accuracy and sensors-only modes
        // count as on, so battery-saving mode reports the service as disabled.
        val locationMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            (context.getSystemService(LocationManager::class.java))?.isLocationEnabled ?: false
        } else {
            val mode = Settings.Secure.getInt(
                context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
            mode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY || mode == Settings.Secure.LOCATION_MODE_SENSORS_ONLY
        }

        return locationMode
    }

    /**
     * Ends the request with the best fix available. A non-null fix becomes lastLocation and is
     * posted as LocationTaken; only when there is no fix at all is PROVIDER_FAILED posted.
     */
    internal fun locationFailed(latestLocation: Location? = null) {
        if (latestLocation != null) {
            lastLocation = latestLocation

            if (locationMutable.hasActiveObservers()) {
                locationMutable.postValue(Event(LocationResult.LocationTaken(latestLocation)))
            } else {
                locationMutable.log("No active observers for: ${LocationResult::class.simpleName}")
            }
            log("location take FAIL: can't obtain accurate location, using the most accurate we have.")
        } else {
            if (locationMutable.hasActiveObservers()) {
                locationMutable.postValue(Event(LocationResult.LocationFailed(LocationFailedReason.PROVIDER_FAILED)))
            } else {
                locationMutable.log("No active observers for: ${LocationResult::class.simpleName}")
            }

            log("location take FAIL: can't obtain location.")
        }

        // Runs after posting on both paths, freeing the helper for the next request.
        clear()
    }

    /**
     * Within this class, locationCallback calls it once a fix meets REQUIRED_ACCURACY; it records
     * the fix in the shared lastLocation before posting.
     */
    internal fun locationTaken(location: Location) {
        lastLocation = location
        if (locationMutable.hasActiveObservers()) {
            locationMutable.postValue(Event(LocationResult.LocationTaken(location)))
        } else {
            locationMutable.log("No active observers for: ${LocationResult::class.simpleName}")
        }
        log("location taken OK")

        clear()
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        // A repeated call while a request runs only logs, and the running request's single outcome
        // serves both callers.
        if (!locationInProgress) {
            log("requesting location")

            // clear sets locationInProgress to false, so the flag has to be set after it.
            clear()

            locationInProgress = true

            val locationRequest = LocationRequest.create().apply {
                // High-accuracy priority with a one-second interval lets fixes keep improving
                // until one passes the accuracy check.
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = INTERVAL

                // how long the provider has to get a location
                setExpirationDuration(LOCATION_REQUEST_TIMEOUT)
            }

            // The MissingPermission lint is suppressed, so callers must already hold location
            // permission; isLocationEnabled checks permission and setting together.
            locationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null)
                .addOnFailureListener(object: OnFailureListener {
                    // A failed registration ends the request through locationFailed with whatever
                    // fix the callback holds.
                    override fun onFailure(e: Exception) {
                        locationFailed(locationCallback.latestLocation)
                    }
                })

            // this timer sends Unit to [progressMutable] every [PROGRESS_CHECK_INTERVAL] after the first one
            // and fails the request after [LOCATION_REQUEST_TIMEOUT]
            progressTimer.start()
        } else {
            log("location request is already in progress")
        }
    }

    /**
     * Looks up at most 10 addresses for free text. It returns null for a blank query or when the
     * geocoder throws, and the geocoder may return an empty list. These geocoder calls block, so
     * they belong off the main thread.
     */
    fun getAddressesFromQuery(query: String): List<Address>? {
        var result: List<Address>? = null

        if (query.isNotBlank()) {
            try {
                result = geocoder.getFromLocationName(query, 10)
            } catch (e: Exception) {
                log("!!!GEOCODER ERROR!!! : ${e.localizedMessage}")
            }
        }

        return result
    }

    /**
     * Reverse-geocodes to the single closest address, or returns null when none is found or the
     * lookup throws.
     */
    fun getNearestAddressFromLoc(location: Location): Address? {
        var result: Address? = null

        try {
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)

            if (!addresses.isNullOrEmpty()) {
                result = addresses.get(0)
            }
        } catch (e: Exception) {
            log("!!!GEOCODER ERROR!!! : ${e.localizedMessage}")
        }

        return result
    }

    /**
     * Works like getAddressesFromQuery but keeps only the first match.
     */
    fun getNearestAddressFromQuery(query: String): Address? {
        var result: Address? = null

        if (query.isNotBlank()) {
            try {
                val addresses = geocoder.getFromLocationName(query, 1)
                if (!addresses.isNullOrEmpty()) {
                    result = addresses.get(0)
                }
            } catch (e: Exception) {
                log("!!!GEOCODER ERROR!!! : ${e.localizedMessage}")
            }
        }

        return result
    }

    /**
     * Defaults to the shared lastLocation, which may still be the placeholder from init.
     */
    fun getStateUSAbbreviation(location: Location = lastLocation): String? {
        var result: String? = null

        getNearestAddressFromLoc(location)?.let { address ->
            if (address.countryCode == US) {
                val line = address.getAddressLine(0)

                if (line != null) {
                    // Takes the two characters that start 13 from the end. Example: a line ending
                    // in "CA 94103, USA" gives "CA", which matches the enum and is returned as
                    // "ca".
                    val abbr: String = line.takeLast(13).take(2)

                    val match = enumValues<USAbbreviations>()
                        .firstOrNull { stateName -> stateName.name == abbr }

                    result = match?.name?.lowercase(Locale.US)
                }
            }
        }

        return result
    }

    /**
     * Requires both the fine-location permission and an enabled location setting;
     * sendLocationRequest checks only the setting.
     */
    fun isLocationEnabled(): Boolean {
        return hasLocationPermission && isLocationServiceEnabled
    }

    /**
     * Posts a failure with the given reason without touching a running request or lastLocation.
     */
    fun postLocationFailed(reason: LocationFailedReason) {
        log("postLocationFailed: ${reason.name}")

        if (locationMutable.hasActiveObservers()) {
            locationMutable.postValue(Event(LocationResult.LocationFailed(reason)))
        } else {
            locationMutable.log("No active observers for: ${LocationResult::class.simpleName}")
        }
    }

    /**
     * @return true means that the location service is enabled so the location will come.
     */
    fun sendLocationRequest() = if (isLocationServiceEnabled) {
        // True is also returned when a request was already running and this call only logged.
        requestLocation()

        true
    } else {
        false
    }
}
