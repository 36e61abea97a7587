/*
 * Drives the store search screen. Typing into searchQuery starts a background geocoder lookup that
 * fills the suggestion list, and recent searches are loaded from preferences. Choosing a
 * suggestion or the device location records the address in recents, posts it once through
 * searchStoreRequested, and logs an analytics search. The suggestion and recent lists are changed
 * under a lock on this view model because lookups finish on background threads.
 */
package com.fenbenix.chevron.viewModel.storelocator

import android.location.Address
import android.location.Location
import android.view.View

import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.KeyboardUtils
import com.fenbenix.common.utils.LatLng
import com.fenbenix.common.utils.LocationHelper
import com.fenbenix.common.utils.postEvent

import java.util.Locale

import kotlin.concurrent.thread

class StoreLocatorSearchActivityViewModel(
    private val locationHelper: LocationHelper,
    private val prefsHelper: PreferencesHelper,
    localUserHelper: LocalUserHelper
) : BaseChevronViewModel(localUserHelper) {

    companion object {
        /**
         * This is the cap for stored recent searches; updateResents trims the list when it reaches
         * the cap.
         */
        const val MAX_RECENTS_SIZE = 9
    }

    val searchSuggestionsItems = ObservableArrayList<StoreLocatorSearchItem>()
    val resentsItems = ObservableArrayList<StoreLocatorSearchItem>()
    val displayResents = ObservableBoolean(false)
    val searchQuery = ObservableField<String>().also { field ->
        field.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                // This runs on every set, including the sets in onSuggestionClick, onErase and
                // onLocationTaken, so each of them also starts a new lookup. displayResents is
                // computed from the suggestions that exist before the lookup completes.
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    field.get()?.let { query ->
                        displayResents.set(
                            query.isBlank() &&
                                    searchSuggestionsItems.isEmpty() &&
                                    !resentsItems.isEmpty()
                        )
                        startBgJob {
                            refreshResults(locationHelper.getAddressesFromQuery(query))
                        }
                    }
                }
            })
    }

    private val searchStoreRequestedMutable = MutableLiveData<Event<Address>>()
    val searchStoreRequested: LiveData<Event<Address>> = searchStoreRequestedMutable

    /**
     * Records the address before posting, so a later refreshResents already includes it.
     */
    private fun onSearch(address: Address) {
        updateResents(address)
        searchStoreRequestedMutable.postEvent(address)
    }

    private fun onSuggestionClick(address: Address) {
        // Setting the query fires the property callback, which starts another suggestion lookup
        // for the chosen line.
        searchQuery.set(address.getAddressLine(0))
        onSearch(address)

        analyticsHelper.trackSearch(
            true,
            searchQuery.get(),
            LatLng(address.latitude, address.longitude),
            localUserHelper.isLoggedIn,
            "null"
        )
    }

    /**
     * A null result leaves the current suggestions unchanged, while an empty list clears them. The
     * items are built outside the lock, and only the swap is guarded.
     */
    internal fun refreshResults(addressesFromQuery: List<Address>?) {
        val suggestionsItems = addressesFromQuery?.map { StoreLocatorSearchItem(it, this::onSuggestionClick) }

        synchronized(this) {
            suggestionsItems?.let {
                searchSuggestionsItems.clear()
                searchSuggestionsItems.addAll(suggestionsItems)
            }
        }
    }

    private fun updateResents(address: Address) {
        // An address with a blank first line or missing coordinates is not stored. This is why the
        // blank fallback from onLocationTaken never reaches recents.
        address.getAddressLine(0)
            ?.takeIf {
                it.isNotBlank() && address.hasLatitude() && address.hasLongitude()
            }
            ?.let {
                val recents = prefsHelper.getRecentSearches().toMutableList()
                if (recents.isNotEmpty()) {
                    // Duplicates are matched on the first address line only. A match is moved to
                    // the front and saved, and the method returns before any trimming.
                    recents.forEach {
                        if (it.getAddressLine(0) == address.getAddressLine(0)) {
                            recents.remove(it)
                            recents.add(0, address)
                            prefsHelper.setRecentSearches(recents)
                            return
                        }
                    }

                    var resentsClipped: ArrayList<Address> = arrayListOf()
                    if (recents.size > MAX_RECENTS_SIZE) {
                        resentsClipped = ArrayList(recents.subList(0, MAX_RECENTS_SIZE - 2))
                    }
                    // With exactly 9 entries, the first 8 are kept and the new address is put in
                    // front, so the list stays at 9.
                    if (recents.size == MAX_RECENTS_SIZE) {
                        resentsClipped = ArrayList(recents.subList(0, MAX_RECENTS_SIZE - 1))
                    }
                    if (resentsClipped.isNotEmpty()) {
                        resentsClipped.add(0, address)
                        prefsHelper.setRecentSearches(resentsClipped)
                        return
                    }
                }
                // Below the cap, or when the list is empty, the address is simply put in front.
                recents.add(0, address)
                prefsHelper.setRecentSearches(recents)
            }
    }

    fun onErase() {
        // Setting an empty query fires the callback with a blank lookup. The suggestions are
        // cleared afterwards, and displayResents is recomputed because the callback read the old
        // suggestions.
        this@StoreLocatorSearchActivityViewModel.searchQuery.set("")
        searchSuggestionsItems.clear()
        displayResents.set(!resentsItems.isEmpty())
    }

    fun onLocationFailed() {
        showLocationNotFound()
    }

    fun onLocationTaken(location: Location) {
        // Reverse geocoding blocks, so it runs on a new thread, and searchQuery and the events are
        // set from that thread.
        thread(start = true) {
            val locationAddress = locationHelper.getNearestAddressFromLoc(location)
            if (locationAddress != null) {
                searchQuery.set(locationAddress.getAddressLine(0))
                onSearch(locationAddress)
            } else {
                // When no address is found, an Address carrying only the coordinates and a blank
                // line is searched, so the search still runs but is not saved in recents.
                searchQuery.set("")
                synchronized(this@StoreLocatorSearchActivityViewModel) {
                    searchSuggestionsItems.clear()
                }
                onSearch(Address(Locale.getDefault()).also {
                    it.latitude = location.latitude
                    it.longitude = location.longitude
                    it.setAddressLine(0, "")
                })
            }
            // The query logged here is either the geocoded line or the empty string.
            analyticsHelper.trackSearch(
                true,
                searchQuery.get(),
                LatLng(location.latitude, location.longitude),
                localUserHelper.isLoggedIn,
                "null"
            )
        }
    }

    fun refreshResents() {
        // Reads preferences and builds the items outside the lock, then swaps the list and updates
        // displayResents together under the lock.
        val resents = prefsHelper.getRecentSearches().map { StoreLocatorSearchItem(it, this::onSuggestionClick) }

        synchronized(this) {
            resentsItems.clear()
            if (resents.isNotEmpty()) {
                resentsItems.addAll(resents)
            }
            displayResents.set(!resentsItems.isEmpty())
        }
    }

    fun searchCurrentLocation(v: View) {
        // Shows progress and hides the keyboard, then asks the base class for a location.
        inProgress.set(true)

        KeyboardUtils.hideKeyboard(v)
        sendLocationRequest()
    }

}
