/*
 * Drives a screen where the user picks a store to contact. getStores loads recent stores for
 * logged-in users, then always requests the device location; onLocationTaken then fetches the two
 * nearest stores. Text typed in the search field is geocoded on a worker thread into address
 * items, and tapping an address searches for stores around it. Every choice, including "no store",
 * reaches the view once through storeSelected. Background jobs rebuild the store lists inside
 * synchronized(this).
 */
package com.fenbenix.chevron.viewModel.home.account.help.contact

import android.location.Address
import android.location.Location
import android.text.Editable
import android.text.TextWatcher

import androidx.annotation.VisibleForTesting
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenbenix.chevron.common.Store
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.StoreApi
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.LocationFailedReason
import com.fenbenix.common.utils.LocationHelper
import com.fenbenix.common.utils.LatLng
import com.fenbenix.common.utils.latLng
import com.fenbenix.common.utils.postEvent

import kotlin.concurrent.thread

class StoreContactSearchActivityViewModel(
	private val locationHelper: LocationHelper,
	private val storeApi: StoreApi,
	localUserHelper: LocalUserHelper
) : BaseChevronViewModel(localUserHelper) {

	/**
	 * A null store means the user chose "no store", as posted by onNoStoreClick.
	 */
	class StoreData(val store: Store? = null)

	private val storeSelectedMutable = MutableLiveData<Event<StoreData>>()
	val storeSelected: LiveData<Event<StoreData>> = storeSelectedMutable

	val searchQuery = ObservableField<String>("")

	val searchAddressesViewModels = ObservableArrayList<StoreContactSearchItemViewModel>()
	val showStoreSearchResults = ObservableBoolean(false)
	val isNoStoreSelected =  ObservableBoolean(false)
	/**
	 * Starts true and is cleared only when some store request returns a non-empty list.
	 */
	val isNoStoresFound = ObservableBoolean(true)

	/**
	 * Starts without a store. refreshNearestStoresResults fills it only when the first nearby
	 * store is within LocationHelper.REQUIRED_ACCURACY.
	 */
	val currentStoreItem = StoreContactStoreSearchItem(
		null,
		onStoreClick = {
			postEvent(storeSelectedMutable, StoreData(it))
		}
	)
	val lastVisitedStoresItems =  ObservableArrayList<StoreContactStoreSearchItem>()
	val nearestStoresItems =  ObservableArrayList<StoreContactStoreSearchItem>()

	val searchStoresItems =  ObservableArrayList<StoreContactStoreSearchItem>()

	override val trackingScreenName: String get() = "moreContactStation"

	val textWatcher = object : TextWatcher {
		override fun afterTextChanged(s: Editable?) {
			searchQuery.get()?.let {
				showStoreSearchResults.set(false)
				// The geocoder lookup blocks, so it runs on its own thread. Its result is applied
				// only if the query has not changed meanwhile. For example, a lookup for "Ma" that
				// finishes after the query became "Main" is dropped.
				thread {
					val addresses = locationHelper.getAddressesFromQuery(it)
					if (searchQuery.get() == it) refreshAddressSearchResults(addresses)
				}
			}
		}

		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
	}

	// STORE REQUEST
	fun getStores(){
		// Any FenbenixException from recent stores is ignored so the finally block still requests
		// location. inProgress stays true until the location path clears it, either in
		// getNearestStores or in onLocationFailed.
		if(localUserHelper.isLoggedIn) {
			inProgress.set(true)
			startBgJob(
				func = {
					try {
						refreshRecentStoresResults(storeApi.recentStores())
					} catch (ignore: FenbenixException) {} finally {
						sendLocationRequest()
					}
				}
			)
		} else {
			sendLocationRequest()
		}
	}

	private fun getNearestStores(location: Location){
		inProgress.set(true)
		startBgJob(
			func = {
				try {

					// count = 2 limits the nearby list to two stores.
					refreshNearestStoresResults(storeApi.stores(location.latLng, count = 2))
				} catch (e: FenbenixException) {
					// Retrying calls getStores, which reruns the whole recent-stores and location
					// chain, not just this request.
					handleNetworkError(e) {
						getStores()
					}
				} finally {
					inProgress.set(false)
				}
			}
		)
	}

	// = STORE REQUEST

	fun onErase(){
		searchQuery.set("")
		searchAddressesViewModels.clear()
		searchStoresItems.clear()
	}

	fun onLocationFailed(reason: LocationFailedReason) {
		// The spinner stops for every failure reason, but only a provider failure shows the
		// "location not found" message.
		inProgress.set(false)
		if(reason == LocationFailedReason.PROVIDER_FAILED) {
			showLocationNotFound()
		}
	}

	fun onLocationTaken(location: Location) {
		searchQuery.set("")
		getNearestStores(location)
	}

	fun onNoStoreClick(){
		isNoStoreSelected.set(true)
		postEvent(storeSelectedMutable, StoreData())
	}

	private fun onAddressClick(address: Address, lat: Double, lng: Double){
		inProgress.set(true)
		// The field shows the first address line. onSearch then uses the address coordinates
		// rather than this text.
		searchQuery.set(address.getAddressLine(0))
		onSearch(lat, lng)
	}

	@VisibleForTesting
	fun onSearch(lat: Double, lng: Double) {
		inProgress.set(true)
		startBgJob(
			func = {
				try {
					refreshStoreSearchResults(storeApi.stores(LatLng(lat, lng)))
				} catch (e: FenbenixException) {

					handleNetworkError(e) {
						onSearch(lat, lng)
					}
				} finally {
					inProgress.set(false)
				}
			}
		)
	}

	private fun refreshRecentStoresResults(storesFromResponse: List<Store>?) {
		if(!storesFromResponse.isNullOrEmpty()) {
			isNoStoresFound.set(false)

			synchronized(this) {
				// Only the first two recent stores are kept.
				val viewModels = storesFromResponse
					.take(2)
					.map {
						StoreContactStoreSearchItem(
							it,
							onStoreClick = {
								postEvent(storeSelectedMutable, StoreData(it))
							}
						)
					}
				lastVisitedStoresItems.clear()
				lastVisitedStoresItems.addAll(viewModels)
			}
		}
	}

	private fun refreshNearestStoresResults(storesFromResponse: List<Store>?) {
		if (storesFromResponse != null && storesFromResponse.isNotEmpty()) {
			isNoStoresFound.set(false)
			val nearest = storesFromResponse[0]
			// Only the first returned store is tested. If its distance exceeds REQUIRED_ACCURACY,
			// the current store is cleared to null.
			currentStoreItem.store = if(nearest.distance <= LocationHelper.REQUIRED_ACCURACY) nearest else null

			synchronized(this) {
				val viewModels = storesFromResponse
					.map {
						StoreContactStoreSearchItem(
							it,
							onStoreClick = {
								postEvent(storeSelectedMutable, StoreData(it))
							}
						)
					}
				nearestStoresItems.clear()
				nearestStoresItems.addAll(viewModels)
			}
		} else if(lastVisitedStoresItems.isEmpty()){
			isNoStoresFound.set(true)
		}
	}

	private fun refreshStoreSearchResults(storesFromResponse: List<Store>?){
		if(!storesFromResponse.isNullOrEmpty()) {
			isNoStoresFound.set(false)
			showStoreSearchResults.set(true)
			synchronized(this) {
				val viewModels = storesFromResponse
					.map {
						StoreContactStoreSearchItem(
							it,
							onStoreClick = {
								postEvent(storeSelectedMutable, StoreData(it))
							}
						)
					}
				searchStoresItems.clear()
				searchStoresItems.addAll(viewModels)
			}
		} else {
			// The previous search items and showStoreSearchResults are left as they were. Only the
			// empty flag changes.
			isNoStoresFound.set(true)
		}
	}

	fun refreshAddressSearchResults(addressesFromQuery: List<Address>?) {
		val viewModels =
			addressesFromQuery?.map {
				StoreContactSearchItemViewModel(it) {
					this@StoreContactSearchActivityViewModel.onAddressClick(it, it.latitude, it.longitude)
				}
			}

		synchronized(this) {
			// A null result leaves the old address items in place, while an empty list clears
			// them.
			if (viewModels != null) {
				searchAddressesViewModels.clear()
				searchAddressesViewModels.addAll(viewModels)
			}
		}
	}

	override fun sendLocationRequest() {
		// Setting inProgress first keeps the spinner visible while waiting for the location, whose
		// callbacks later clear it.
		inProgress.set(true)
		super.sendLocationRequest()
	}

}
