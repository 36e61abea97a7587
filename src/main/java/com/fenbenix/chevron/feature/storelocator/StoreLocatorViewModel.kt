/*
 * Runs the data and map side of the store locator. Picking an address suggestion and changing the
 * filter both end in loadStores. loadStores fetches stores, fills storeItems and, when googleMap
 * is set, redraws one marker per store with the first one selected. Marker taps, selectedPosition
 * and the storeSelected and storeDetails events are kept in step through storeMarkers and
 * selectedMarker. The top-level functions choose and apply a marker's icon, anchor and z-index for
 * its selected or unselected look.
 */
package com.fenbenix.chevron.feature.storelocator

import android.location.Address
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.Observable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.StoreApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.DistanceFilter
import com.fenbenix.chevron.model.StoreFilter
import com.fenbenix.chevron.model.StoreOnMap
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.LatLng
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.toLatLng
import com.fenbenix.chevron.anal.AnalyticsHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.Store

/**
 * A store flag picks one of two icon families. isFocused only matters for a selected marker, and
 * styleMarkerOptions always passes false for it.
 */
fun getMarkerIconRes(store: Store, isSelected: Boolean, isFocused: Boolean) = when {
    store.isTexaco && isSelected -> if (isFocused) R.drawable.map_marker_texpro_selected_focused
    else R.drawable.map_marker_texpro_selected
    store.isTexaco -> R.drawable.map_marker_texpro_unselected
    isSelected -> if (isFocused) R.drawable.map_marker_chev_selected_focused
    else R.drawable.map_marker_chev_selected
    else -> R.drawable.map_marker_chev_unselected
}


/**
 * Restyles an existing marker in place by copying the icon, anchor and z-index from options, so
 * the marker does not have to be removed and added again.
 */
fun Marker.applyOptionsToMarker(options: MarkerOptions) {
    // Styling failures are ignored.
    try {
        setIcon(options.icon)
        setAnchor(options.anchorU, options.anchorV)
        zIndex = options.zIndex
    } catch (_: Exception) {
    }
}

/**
 * Unselected markers keep the anchor and z-index of whatever MarkerOptions they are given. When a
 * fresh MarkerOptions is copied through applyOptionsToMarker, those defaults undo a previous
 * selection's raised marker.
 */
fun MarkerOptions.styleMarkerOptions(store: Store, isSelected: Boolean) {
    icon(
        BitmapDescriptorFactory.fromResource(
            getMarkerIconRes(
                store = store,
                isSelected = isSelected,
                isFocused = false
            )
        )
    )
    if (isSelected) {
        // Anchor is given as fractions of the icon's width and height.
        anchor(0.5f, .83f)
        // Z-index 1 draws the selected marker above unselected ones, which stay at the default.
        zIndex(1f)
    }
}

/**
 * Drives the store locator: stores around the searched or current location, narrowed by the
 * amenity and distance filter, shown as a list, a pager and map markers, and the address search.
 */
class StoreLocatorViewModel(
    localUserHelper: LocalUserHelper,
    private val storeApi: StoreApi,
    private val locationHelper: LocationHelper,
) : BaseChevronViewModel(localUserHelper), StoreLocatorFiltersHostViewModel {

    override fun screenId() = "storeLocator"

    override fun screenTitle() = "storeLocator"

    /**
     * An empty feature list means no amenity restriction in loadStores. Only applyFilter replaces
     * this value.
     */
    var storeFilter = StoreFilter(emptyList(), DistanceFilter.DISTANCE_15)
        private set
    @JvmField val filterCount = ObservableInt(0)
    @JvmField val storeItems = ObservableArrayList<StoreItem>()
    /**
     * Parallel to the markers on googleMap and rebuilt by showStores. It is the only way a tapped
     * Marker is mapped back to its Store.
     */
    val storeMarkers = mutableListOf<StoreOnMap>()
    @JvmField val suggestions = ObservableArrayList<AddressItem>()
    @JvmField val hasSuggestions = ObservableBoolean(false)
    @JvmField val searchFocused = ObservableBoolean(false)
    /** True while the search suggestions are shown in place of the store list. */
    @JvmField val isLoadingSuggestions = ObservableBoolean(false)
    @JvmField val selectedPosition = ObservableInt(0)
    @JvmField val sheetState = ObservableInt(BottomSheetBehavior.STATE_COLLAPSED)
    @JvmField val searchQuery = ObservableField<String>("")
    @JvmField val mapVisible = MutableStateFlow(false)
    /**
     * Set to false by loadStores and onLocationProviderFailed, and back to true by reset.
     */
    val isLocating = MutableStateFlow(true)

    var googleMap: GoogleMap? = null
    /**
     * Written by StoreLocatorInsetsRunnable with the same value it gives to the map's bottom
     * padding.
     */
    var bottomPadding = 0
    val mapPaddingBottom get() = bottomPadding

    private val storeDetailsEvent = MutableLiveData<Event<Store>>()
    val storeDetails: LiveData<Event<Store>> = storeDetailsEvent
    private val storeSelectedEvent = MutableLiveData<Event<Store>>()
    val storeSelected: LiveData<Event<Store>> = storeSelectedEvent

    /**
     * The centre of the last load. applyFilter reloads around it, and does nothing before the
     * first load.
     */
    private var lastLatLng: LatLng? = null
    /**
     * Each new load or search cancels the previous job, so an older result cannot land after a
     * newer one.
     */
    private var loadJob: Job? = null
    private var searchJob: Job? = null
    /**
     * The marker currently styled as selected. It is null before any markers are drawn or when the
     * first store got no marker.
     */
    private var selectedMarker: Marker? = null

    init {
        searchQuery.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // ObservableField notifies only when the value actually changes, so setting the same
            // query again does not rerun search.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = search(searchQuery.get().orEmpty())
        })
        searchFocused.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Only focusing sets the flag; losing focus leaves it. selectSuggestion and reset
                // clear it.
                if (searchFocused.get()) isLoadingSuggestions.set(true)
            }
        })
        selectedPosition.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A position outside the list, such as 0 on an empty list, posts nothing.
                storeItems.getOrNull(selectedPosition.get())?.let { storeSelectedEvent.postValue(Event(it.store)) }
            }
        })
    }

    /** Looks the query up as an address; a blank query clears the suggestions. */
    private fun search(query: String) {
        searchJob?.cancel()
        // A blank query cancels any lookup and hides suggestions but leaves isLoadingSuggestions
        // unchanged.
        if (query.isBlank()) {
            suggestions.clear()
            hasSuggestions.set(false)
            return
        }
        isLoadingSuggestions.set(true)
        searchJob = launchInViewModelScope {
            val found = locationHelper.getAddressesFromQuery(query, MAX_SUGGESTIONS)
            // The list is cleared only once the lookup returns, so the old suggestions stay
            // visible while it runs.
            suggestions.clear()
            // Each item is bound to selectSuggestion, so tapping it loads stores around that
            // address.
            suggestions.addAll(found.map { AddressItem(it, ::selectSuggestion) })
            hasSuggestions.set(suggestions.isNotEmpty())
        }
    }

    /** Shows the stores around the chosen address. */
    fun selectSuggestion(address: Address) {
        // Cancels a lookup still running, so it cannot refill the list cleared below.
        searchJob?.cancel()
        isLoadingSuggestions.set(false)
        searchFocused.set(false)
        suggestions.clear()
        hasSuggestions.set(false)
        val latLng = LatLng(address.latitude, address.longitude)
        moveCameraTo(latLng)
        loadStores(latLng)
    }

    override fun applyFilter(filter: StoreFilter) {
        storeFilter = filter
        // Only amenities are counted; the distance choice never adds to the count. For example,
        // two amenities with any distance give 2.
        filterCount.set(filter.features.size)
        lastLatLng?.let { loadStores(it) }
    }

    /** Loads the stores around [latLng] that have every filtered amenity and lie within the distance. */
    fun loadStores(latLng: LatLng) {
        lastLatLng = latLng
        // A known point ends the locating state, whether it came from a suggestion or from
        // elsewhere.
        isLocating.value = false
        loadJob?.cancel()
        isBusy.value = true
        loadJob = launchInViewModelScope {
            try {
                // An empty feature list is passed as null rather than an empty list. The distance
                // limit is applied here on the client, and a store exactly at the limit is kept.
                val stores = storeApi.stores(latLng, storeFilter.features.ifEmpty { null })
                    .filter { it.distance <= storeFilter.distance.value }
                showStores(stores)
            } catch (e: FenbenixException) {
                // The handler is given a lambda that reruns loadStores with the same point.
                handleFenbenixException(e) { loadStores(latLng) }
            } finally {
                // A job cancelled by a newer load leaves isBusy alone, because the newer load has
                // already set it and will clear it itself.
                if (currentCoroutineContext().isActive) isBusy.value = false
            }
        }
    }

    private fun showStores(stores: List<Store>) {
        storeItems.clear()
        storeItems.addAll(stores.map { StoreItem(it, localUserHelper.prefs.disabledStoreFeatures, storeDetailsEvent, storeSelectedEvent) })
        // If the position was already 0, the field does not notify, so no storeSelected event is
        // posted for the new first store.
        selectedPosition.set(0)
        mapVisible.value = stores.isNotEmpty()
        // Without a map, the items still update, but the old storeMarkers are neither removed nor
        // cleared.
        googleMap?.let { map ->
            storeMarkers.forEach { it.marker.remove() }
            storeMarkers.clear()
            selectedMarker = null
            stores.forEachIndexed { index, store ->
                val options = MarkerOptions().position(store.latLng.toLatLng())
                // The first store is drawn selected, to match selectedPosition 0.
                options.styleMarkerOptions(store, index == 0)
                // When addMarker returns null, that store gets no StoreOnMap entry and cannot be
                // selected by tapping.
                map.addMarker(options)?.let { marker ->
                    storeMarkers.add(StoreOnMap(store, marker))
                    if (index == 0) selectedMarker = marker
                }
            }
        }
    }

    /** Selects the store of a tapped marker; [showDetails] also opens its details. */
    fun requestMarkerClick(marker: Marker, showDetails: Boolean): Boolean {
        // Markers not created by showStores return false and change nothing.
        val onMap = storeMarkers.find { it.marker == marker } ?: return false
        // Puts the previous marker back to its unselected look, provided it still belongs to a
        // current store.
        selectedMarker?.let { previous ->
            storeMarkers.find { it.marker == previous }?.let { previous.applyOptionsToMarker(MarkerOptions().apply { styleMarkerOptions(it.store, false) }) }
        }
        marker.applyOptionsToMarker(MarkerOptions().apply { styleMarkerOptions(onMap.store, true) })
        selectedMarker = marker
        // Matches by identity. If the store is missing, the result is -1 and the position is left
        // unchanged. A changed position posts storeSelected through the callback in init.
        storeItems.indexOfFirst { it.store === onMap.store }.takeIf { it >= 0 }?.let { selectedPosition.set(it) }
        if (showDetails) storeDetailsEvent.postValue(Event(onMap.store))
        return true
    }

    fun moveCameraTo(latLng: LatLng) {
        // Does nothing until googleMap is set.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng.toLatLng()))
    }

    /** Forgets the search and reloads the stores around the current location. */
    fun reset() {
        // When the query was not already empty, this triggers search, which clears the
        // suggestions.
        searchQuery.set("")
        isLoadingSuggestions.set(false)
        isLocating.value = true
        locationHelper.requestLocation()
    }

    fun onLocationProviderFailed() {
        isLocating.value = false
        postLocationNotFound()
    }

    fun buildAnalyticsData() = AnalyticsHelper.StoreLocatorAnalData(screenId())

    companion object {
        // The upper bound passed to getAddressesFromQuery for each lookup.
        private const val MAX_SUGGESTIONS = 5
        /** Bottom padding of the camera, so the focused pin sits above the sheet. */
        var cameraPadding = 0
    }
}
