/*
 * Runs a screen where the user picks a station: it lists nearby and recent stores, and lets the
 * user type an address to get suggestions and then the stores near the address they pick. Each
 * edit to searchQuery fires a property callback that cancels the previous geocoding job and
 * refills suggestions. Picking a suggestion records it in a shared address history, fills in the
 * query without starting a new search, and replaces items with stores near that address.
 * loadNearestStores and getNearestStores both feed rebuildItems, which lays out the sections of
 * the default list.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import android.location.Address
import android.location.Location
import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.StoreApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.feature.storelocator.AddressItem
import com.fenbenix.chevron.feature.storelocator.StoreItem
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.model.StoreFeature
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event
import com.fenbenix.core.base.BaseFenbenixPhoneViewModel
import com.fenbenix.core.utils.LatLng
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.toLatLng
import com.fenbenix.utils.binding.DataBindingAdapters.DoubleTypeItem
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

class SelectStationViewModel(
    localUserHelper: LocalUserHelper,
    val storeApi: StoreApi,
    val locationHelper: LocationHelper,
) : BaseChevronViewModel(localUserHelper) {

    override fun screenTitle(): String = "contactSelectStation"

    override fun screenId(): String = "feedback"

    private val storeFeatures = listOf(StoreFeature.CHEV_TEX_REWARDS)

    private val loadingState = MutableLiveData<Event<Store>>()
    /**
     * storeSelected is the same LiveData object as loadingState. Every StoreItem is given
     * loadingState, so anything a store item posts to it reaches observers of storeSelected.
     */
    val storeSelected = loadingState

    /**
     * Both lists hold DoubleTypeItem rows of mixed kinds: section headers, plus store rows in
     * items and address rows in suggestions.
     */
    val items = ObservableArrayList<Any>()
    val suggestions = ObservableArrayList<Any>()

    val isSearching = ObservableBoolean(false)
    val hasQuery = ObservableBoolean(false)
    val searchQuery = ObservableField<String>("")

    /**
     * A null value means "not loaded" or "failed", and rebuildItems then skips that section.
     * recentAddresses caches the built suggestion rows and is set back to null whenever the
     * history changes.
     */
    private var nearestStores: List<Store>? = null
    private var recentStores: List<Store>? = null
    private var recentAddresses: List<Any>? = null

    // Set while the query is changed from code, so that the change does not start a new search.
    private var suppressSearch = false

    init {
        searchQuery.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            var lastQuery = ""
            var searchJob: Job? = null

            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val query = searchQuery.get() ?: return
                // A repeated value also clears suppressSearch, so the flag cannot stay set and
                // swallow the user's next real edit.
                if (query == lastQuery) {
                    suppressSearch = false
                    return
                }
                lastQuery = query
                // The job is cancelled even when the change is suppressed, so results for an older
                // query cannot overwrite newer suggestions.
                searchJob?.cancel()
                if (suppressSearch) {
                    suppressSearch = false
                    return
                }
                isSearching.set(true)
                // A lookup needs a non-blank query of at least two characters; "a" or "  " only
                // show the recent-address rows.
                if (query.isNotBlank() && query.length > 1) {
                    searchJob = launchRequest {
                        val results = locationHelper.getAddressesFromQuery(query, 5)
                        // Asks for at most five addresses. The isActive check drops the results if
                        // a newer query cancelled this job during the lookup.
                        if (isActive) updateSuggestions(results)
                    }
                } else {
                    updateSuggestions(null)
                }
            }
        })
    }

    fun loadNearestStores() {
        nearestStores = null
        // Logged-out users get no request, only a reset of the search state and the busy flag.
        if (localUserHelper.loggedInStateFlow.value) {
            isBusy.value = true
            launchRequest {
                updateStores()
            }
        } else resetState()
    }

    private suspend fun updateStores() {
        try {
            // A failure is swallowed. The finally block still rebuilds the list without the recent
            // section and clears the busy state.
            recentStores = storeApi.recentStores()
        } catch (_: FenbenixException) {
            // if fails, recent store cell won't show up
        } finally {
            rebuildItems()
            resetState()
        }
    }

    fun getNearestStores(location: Location) {
        launchRequest {
            try {
                val lastLocation = location.toLatLng()
                val nearest = storeApi.stores(
                    latLng = lastLocation,
                    count = 3
                )
                // take(3) caps the list even if the API returns more than the three that were
                // asked for. On failure, handleError gets a retry that calls this method again
                // with the same location.
                nearestStores = nearest.take(3)
                rebuildItems()
            } catch (e: FenbenixException) {
                handleError(e) { getNearestStores(location) }
            } finally {
                isBusy.value = false
            }
        }
    }

    private suspend fun getSearchStores(address: Address) {
        try {
            val location = LatLng(address.latitude, address.longitude)
            val results = storeApi.stores(location)
            // Search results replace the whole list with store rows and no headers. On failure the
            // list is emptied, and the retry relaunches this same search.
            synchronized(items) {
                items.clear()
                items.addAll(results.map { it.toStoreItem() })
            }
        } catch (e: FenbenixException) {
            items.clear()
            handleError(e) {
                launchRequest { getSearchStores(address) }
            }
        } finally {
            isBusy.value = false
        }
    }

    private fun updateSuggestions(results: List<Address>?) {
        val list = mutableListOf<Any>()
        // Show search results first
        results?.takeIf { it.isNotEmpty() }?.let { addresses ->
            list.addAll(addresses.map { DoubleTypeItem<AddressItem, Nothing>(AddressItem(it, ::onSuggestionClick)) })
        }
        // Then always append recent addresses below
        val recent = recentAddresses ?: recentAddressHistory.toList()
            .takeIf { it.isNotEmpty() }
            ?.let { items ->
                mutableListOf<Any>().apply {
                    add(headerItem(R.string.place_recent))
                    addAll(items.map { DoubleTypeItem<AddressItem, Nothing>(AddressItem(it, ::onSuggestionClick)) })
                }
            }
        if (recent != null) {
            recentAddresses = recent
            list.addAll(recent)
        }
        synchronized(suggestions) {
            suggestions.clear()
            suggestions.addAll(list)
        }
    }

    private fun onSuggestionClick(address: Address) {
        isSearching.set(false)
        // The flag must be set before the query changes, so the callback does not geocode the
        // chosen address line again. The callback clears it.
        suppressSearch = true
        searchQuery.set(address.getAddressLine(0))
        suggestions.clear()
        // Moves the address to the front and trims the list to five. For example, a sixth new pick
        // pushes the entry at index 5 out.
        recentAddressHistory.remove(address)
        recentAddressHistory.add(0, address)
        if (recentAddressHistory.size > 5) recentAddressHistory.removeAt(5)
        recentAddresses = null
        setKeyboardState(BaseFenbenixPhoneViewModel.KeyboardState.HIDE)
        isBusy.value = true
        launchRequest {
            getSearchStores(address)
        }
    }

    private fun Store.toStoreItem() = DoubleTypeItem<StoreItem, Nothing>(StoreItem(this, storeFeatures, loadingState))

    private fun headerItem(@StringRes res: Int) =
        DoubleTypeItem<Nothing, StringFormatter>(secondary = StringFormatter(res))

    private fun rebuildItems() {
        val list = mutableListOf<Any>()
        nearestStores?.takeIf { it.isNotEmpty() }?.let { nearestList ->
            val hasTexRewards = nearestList.first().hasChevTexRewards
            nearestList.forEachIndexed { index, store ->
                when (index) {
                    // If the first store has rewards, it gets the rewards header and store 1 gets
                    // the plain header. For example, with three stores the order is rewards
                    // header, store0, near-you header, store1, store2. Otherwise a single plain
                    // header leads.
                    0 -> list.add(headerItem(if (hasTexRewards) R.string.place_near_you_chevron_tex_rewards else R.string.place_near_you))
                    1 -> if (hasTexRewards) list.add(headerItem(R.string.place_near_you))
                }
                list.add(store.toStoreItem())
            }
        }
        recentStores?.takeIf { it.isNotEmpty() }?.let { recentList ->
            list.add(headerItem(R.string.recent_stations))
            list.addAll(recentList.map { it.toStoreItem() })
        }
        synchronized(items) {
            items.clear()
            items.addAll(list)
        }
    }

    private fun resetState() {
        isSearching.set(false)
        suppressSearch = true
        searchQuery.set("")
        // The flag is cleared here as well, because setting the same value "" does not notify the
        // callback, which would otherwise leave the flag set.
        suppressSearch = false
        hasQuery.set(false)
        isBusy.value = false
    }

    /**
     * This history is held at class level, so every instance of this view model shares it for as
     * long as the process runs.
     */
    companion object {
        /** The addresses picked in this run of the app, newest first (at most five). */
        private val recentAddressHistory = mutableListOf<Address>()
    }
}
