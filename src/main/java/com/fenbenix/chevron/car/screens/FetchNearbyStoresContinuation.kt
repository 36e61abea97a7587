package com.fenbenix.chevron.car.screens

import androidx.car.app.constraints.ConstraintManager
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.detectStoresStrategy
import com.fenbenix.core.utils.LatLng

suspend fun MapScreen.fetchNearbyStores(
	location: LatLng
) {
	try {
		val storesApi = app.component.getStoresApi()
		// Requests no more stores than the host's content limit allows, and never more than 50.
		val numStores = carContext.getCarService(ConstraintManager::class.java)
			.run { getContentLimit(2).coerceAtMost(50) }
		val stores = storesApi.stores(location, limit = numStores)
		// Clearing and refilling under one lock keeps readers from seeing a partly replaced list.
		synchronized(storeList) {
			storeList.clear()
			storeList.addAll(stores)
		}

		// search radius converted from meters to miles
		strategy = stores.detectStoresStrategy(searchRadius().meters / 1609.344)
	} catch (e: FenbenixException) {
		showError(e)
	} finally {
		// Loading ends whether the fetch succeeds, throws a FenbenixException, or throws anything
		// else.
		setLoading(false)
	}
}
