/*
 * Shows nearby stores on a car map screen and starts fuel-up from it. Each resume checks the
 * fine-location permission: with it, fused-location updates run until the next pause; without it,
 * the permission is requested once, and on the next check the fixed default location is used
 * instead. Each location update records the position and, while the screen is dirty, fetches
 * stores off the main thread and redraws. The template shows a loading state while dirty;
 * otherwise it lists the stores with numbered markers. A fuel-up action routes on the current
 * stores strategy.
 */
package com.fenbenix.chevron.car.screens

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.location.Location
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.CarLocation
import androidx.car.app.model.Distance
import androidx.car.app.model.DistanceSpan
import androidx.car.app.model.ItemList
import androidx.car.app.model.Metadata
import androidx.car.app.model.ParkedOnlyOnClickListener
import androidx.car.app.model.Place
import androidx.car.app.model.PlaceListMapTemplate
import androidx.car.app.model.PlaceMarker
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.fenbenix.chevron.R
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.car.service.ChevronCarContext
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.model.StoresStrategy
import com.fenbenix.core.utils.isEmptyLocation
import com.fenbenix.core.utils.toLatLng
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.ceil
import kotlinx.coroutines.launch

class MapScreen(chevContext: ChevronCarContext) : BaseChevronCarScreen(chevContext) {
    /**
     * Null until the first location update or the default-location fallback; the anchor, the
     * fuel-up listener and fuelUp all check it before use.
     */
    var lastLocation: Location? = null

    /**
     * Set once here and again on each refreshLocation, so the current-location control in the
     * template follows the latest check.
     */
    var hasLocationPermission = carContext.checkSelfPermission(
        "android.permission.ACCESS_FINE_LOCATION"
    ) == PackageManager.PERMISSION_GRANTED
    /**
     * True only between asking for permission and the next refreshLocation call; that call either
     * finds the permission granted or falls back to defaultLocation and clears the flag, so a
     * later call asks again.
     */
    private var permissionRequested = false

    /**
     * Copy-on-write, so iterating it in onGetTemplate on the main thread sees a stable snapshot
     * even while the fetch writes to it on another thread.
     */
    val stores: CopyOnWriteArrayList<Store> = CopyOnWriteArrayList()
    var hasPendingStores: Boolean = false
    /**
     * Starts as NoStores, so fuelUp before any fetch shows the no-stores-nearby message.
     */
    var storesStrategy: StoresStrategy = StoresStrategy.NoStores
    /**
     * Used only when permission was requested and is still missing, so stores can still be loaded
     * without a real position.
     */
    val defaultLocation = Location("DEFAULT_PROVIDER")

    override fun getScreenCategory(): String = "storeLocator"

    override fun getScreenName(): String = "storeLocator"

    override fun onResumed() {
        refreshLocation()
    }

    /**
     * Decides among three paths: granted leads to live updates; denied after an earlier request
     * uses the default location; otherwise shows a message, marks the screen dirty so the map
     * shows loading, and asks for permission with this screen as the listener.
     */
    fun refreshLocation() {
        val granted = carContext.checkSelfPermission(
            "android.permission.ACCESS_FINE_LOCATION"
        ) == PackageManager.PERMISSION_GRANTED
        hasLocationPermission = granted
        if (granted) {
            requestLocation()
            return
        }
        if (permissionRequested) {
            permissionRequested = false
            onLocationUpdated(defaultLocation)
            return
        }
        permissionRequested = true
        showResourceMessage(R.string.add_location_permissions_message_default)
        setDirty(true)
        carContext.requestPermissions(
            listOf("android.permission.ACCESS_FINE_LOCATION"),
            ChevronScreenListener(this)
        )
    }

    /**
     * Starts dirty so the first template is a loading one. The collector runs only while this
     * screen is at least CREATED, and it marks the screen dirty when the shared car context
     * reports CREATED while other screens sit on the stack.
     */
    override fun onCreated() {
        setDirty(true)
        lifecycleScope.launch {
            chevronContext.lifecycle.currentStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collect {
                if (it == Lifecycle.State.CREATED && screenManager.stackSize > 1) {
                    setDirty(true)
                }
            }
        }
    }

    /**
     * Stores are fetched only when the screen is dirty, so repeat updates every few seconds don't
     * refetch; user data is refreshed on each update for a logged-in user, in a scope that is
     * separate from the store fetch.
     */
    fun onLocationUpdated(location: Location) {
        lastLocation = location
        if (dirty) {
            val latLng = location.toLatLng()
            setDirty(true)
            launchInScope {
                // Redraws right away so the loading state shows while the fetch runs. This scope
                // runs on IO, so the redraws are posted to the main thread.
                handler.post { invalidate() }
                refreshStores(latLng)
                hasPendingStores = true
                handler.post { invalidate() }
            }
        }

        if (isLoggedIn()) {
            val latLng = location.toLatLng()
            pauseScope.launch {
                refreshUserData(latLng)
            }
        }
    }

    /**
     * Builds the map with one of two bodies: a loading state while dirty, or the store list. Never
     * both are set, which the template requires.
     */
    override fun onGetTemplate(): Template {
        val placeList = PlaceListMapTemplate.Builder().apply {
            setTitle(getResourceString(R.string.nav_stores))
            setHeaderAction(Action.APP_ICON)
            setOnContentRefreshListener(ChevronScreenListener(this@MapScreen))
            val location = lastLocation
            // A missing or empty location leaves the map without an anchor rather than centring it
            // on a meaningless point.
            if (location != null && !location.isEmptyLocation()) {
                setAnchor(Place.Builder(CarLocation.create(location)).build())
            }
            setCurrentLocationEnabled(hasLocationPermission)
            if (dirty) {
                setLoading(true)
            } else {
                val itemList = ItemList.Builder().apply {
                    // An empty list gets no rows, and the template shows the no-items message set
                    // below.
                    stores.forEachIndexed { index, store ->
                        val item = Row.Builder().apply {
                            setTitle(store.address.addressLine)
                            // The placeholder character is rendered as the store distance.
                            addText(
                                if (store.hasChevTexRewards) {
                                    // Stores with rewards get the distance, a bullet and the
                                    // rewards label that matches the brand; other stores show the
                                    // distance alone.
                                    TextUtils.concat(
                                        SpannableString("d").apply {
                                            setSpan(
                                                DistanceSpan.create(Distance.create(store.distance, Distance.UNIT_MILES)),
                                                0,
                                                1,
                                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        },
                                        " • ${getResourceString(if (store.isTexaco) R.string.texaco_rewards else R.string.chevron_texaco_rewards)}"
                                    )
                                } else {
                                    SpannableString("d").apply {
                                        setSpan(
                                            DistanceSpan.create(Distance.create(store.distance, Distance.UNIT_MILES)),
                                            0,
                                            1,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }
                            )
                            // Tapping a row opens that store's details through the shared
                            // selection listener.
                            setOnClickListener(SelectionClickListener(this@MapScreen, store, SelectionClickListener.ACTION_STORE_DETAILS))

                            // Draw the store's position in the list as the marker icon.
                            val markerText = "${index + 1}"
                            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                                textSize = 32f
                                color = Color.BLACK
                                textAlign = Paint.Align.LEFT
                            }
                            // The ascent is negative, so its negation is the distance from the
                            // bitmap's top to the text baseline; drawing at it keeps the digits
                            // inside the bitmap.
                            val baseline = -paint.ascent()
                            // The bitmap is exactly as wide as the text and as tall as ascent plus
                            // descent. For example, index 9 draws "10", which is about twice as
                            // wide as the bitmap for "1".
                            val markerBitmap = Bitmap.createBitmap(
                                ceil(paint.measureText(markerText)).toInt(),
                                ceil(paint.descent() + baseline).toInt(),
                                Bitmap.Config.ARGB_8888
                            )
                            Canvas(markerBitmap).drawText(markerText, 0f, baseline, paint)

                            // Pins each store at its own coordinates, with the numbered bitmap
                            // tinted in the primary color as its marker, so rows and markers share
                            // the same numbers.
                            setMetadata(
                                Metadata.Builder().setPlace(
                                    Place.Builder(
                                        CarLocation.create(
                                            store.latLng.latitude,
                                            store.latLng.longitude
                                        )
                                    ).setMarker(
                                        PlaceMarker.Builder().setIcon(
                                            CarIcon.Builder(
                                                IconCompat.createWithBitmap(markerBitmap)
                                            ).setTint(CarColor.PRIMARY).build(),
                                            0
                                        ).build()
                                    ).build()
                                ).build()
                            )
                        }

                        addItem(item.build())
                    }
                    setNoItemsMessage(getResourceString(R.string.stores_nearby_error))
                }.build()
                setItemList(itemList)
            }
        }.setActionStrip(
            ActionStrip.Builder()
                .addAction(
                    Action.Builder()
                        .setIcon(createIcon(R.drawable.ic_layers))
                        .setOnClickListener(ActionClickListener(this@MapScreen, 0))
                        .build()
                )
                .apply {
                    val location = lastLocation
                    // The fuel-up action is left out while loading, because the strategy and
                    // location it depends on may still be changing.
                    if (!dirty) {
                        addAction(
                            Action.Builder()
                                .setTitle(getResourceString(R.string.fuel_up))
                                .setOnClickListener(
                                    if (storesStrategy.isStoreNearby() && location != null && !location.isEmptyLocation()) {
                                        // With a nearby store and a usable location, the action
                                        // fires only while the car is parked; in any other case it
                                        // goes to the plain action 2 listener.
                                        ParkedOnlyOnClickListener.create(ActionClickListener(this@MapScreen, 1))
                                    } else {
                                        ActionClickListener(this@MapScreen, 2)
                                    }
                                )
                                .build()
                        )
                    }
                }
                .build()
        ).build()
        return placeList
    }

        /**
         * An empty location shows a toast and pushes nothing. Otherwise the pump screen gets the
         * store and the current coordinates, and this screen is marked dirty.
         */
        fun openSelectPumpScreen(store: Store, location: Location) {
            if (location.isEmptyLocation()) {
                showToast(R.string.phone_location_unavailable)
            } else {
                pushScreen(
                    SelectPumpScreen(
                        chevronContext,
                        store,
                        location.toLatLng()
                    )
                )
                setDirty(true)
            }
        }

        // Only called once ACCESS_FINE_LOCATION has been granted.
        @SuppressLint("MissingPermission")
        fun requestLocation() {
            // Asks for high-accuracy fixes every 5 seconds, only after moving at least 15 metres,
            // and waits for an accurate first fix.
            val locationRequest = LocationRequest.Builder(5_000L)
                .setMinUpdateDistanceMeters(15f)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setWaitForAccurateLocation(true)
                .build()
            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    // A result without a location is dropped.
                    result.lastLocation?.let { onLocationUpdated(it) }
                }
            }
            val locationClient = LocationServices.getFusedLocationProviderClient(carContext)
            // Registers only while resumed: the settings check finishes later, and after a pause
            // the observer below is already gone, so updates registered then would never be
            // removed.
            val requestLocationUpdates = {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // Delivered on the main looper, so onLocationUpdated and the state it touches
                    // run on the main thread.
                    locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                }
            }
            val client = LocationServices.getSettingsClient(carContext)
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            val task = client.checkLocationSettings(builder.build())
            // Success and failure both lead to the same registration; the check only sets when it
            // happens.
            task.addOnSuccessListener { requestLocationUpdates() }
            // Settings could not be confirmed; still ask for updates.
            task.addOnFailureListener { requestLocationUpdates() }
            // Each call registers its own callback. The updates stop when the screen is paused,
            // and the next resume registers them again.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onPause(owner: LifecycleOwner) {
                    locationClient.removeLocationUpdates(locationCallback)
                    // Removing itself keeps observers from piling up, since each resume adds a new
                    // one.
                    owner.lifecycle.removeObserver(this)
                }
            })
        }

        /**
         * Runs in the lifecycle scope, so the readiness check can suspend without blocking the UI.
         */
        fun fuelUp() {
            lifecycleScope.launch {
                // A user who can't fuel up (a transaction running, no session, no usable payment
                // method) has been shown why and gets nothing further.
                if (!isReadyForFuelUp()) return@launch
                val location = lastLocation
                if (location == null) {
                    showToast(R.string.phone_location_unavailable)
                    return@launch
                }
                // Matches on a local copy so the smart cast holds. No stores, or no mobile-pay
                // stores, show a message and mark the screen dirty. Several mobile-pay stores show
                // a message only. A single one opens pump selection, which still rejects an empty
                // location.
                when (val strategy = storesStrategy) {
                    is StoresStrategy.NoStores ->
                        showResourceMessage(R.string.stores_nearby_error).also {
                            setDirty(true)
                        }
                    is StoresStrategy.NoMobilePayStores ->
                        showResourceMessage(
                            if (strategy.mobilePayDisabledStoreNearby) {
                                R.string.chevron_mobile_pay_disabled_fuel_up
                            } else {
                                R.string.stores_nearby_error
                            }
                        ).also { setDirty(true) }
                    is StoresStrategy.MobilePayStores ->
                        showResourceMessage(R.string.chevron_mobile_pay_multiple_text)
                    is StoresStrategy.SingleMobilePayStore ->
                        openSelectPumpScreen(strategy.store, location)
                }
            }
        }
}
