/*
 * Runs three Apollo GraphQL store operations: a check-in mutation, a recent-stores query and a
 * location search query. Each goes through the inherited callApi and is mapped to app models. A
 * null result field throws FenbenixException.API_FAIL rather than yielding an empty value.
 */
package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.fenbenix.chevron.CheckInStation
import com.fenbenix.chevron.GetRecentStores
import com.fenbenix.chevron.GetStores
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.model.StoreFeature
import com.fenbenix.chevron.model.fromApi
import com.fenbenix.chevron.model.toApi
import com.fenbenix.chevron.type.CheckInStoreInput
import com.fenbenix.chevron.type.StoreLocatorInputType
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.LatLng

class StoreApi(
    apolloClient: ApolloClient,
    localUserHelper: LocalUserHelper,
) : BaseFenbenixApi(apolloClient, localUserHelper) {

    companion object {
        /**
         * Defaults for stores(): start at offset 0 and request 50 results.
         */
        const val DEFAULT_STORE_SKIP = 0
        const val DEFAULT_STORE_COUNT = 50
    }

    /**
     * The user's location is converted to the API type; a null storeCheckIn payload throws
     * API_FAIL.
     */
    suspend fun checkInStore(storeId: String, userLocation: LatLng): CheckInStation.StoreCheckIn =
        callApi(
            apolloClient.mutation(
                CheckInStation(
                    input = CheckInStoreInput(
                        checkinLocationId = storeId,
                        location = userLocation.toApi()
                    )
                )
            )
        ).storeCheckIn ?: throw FenbenixException.API_FAIL


    /**
     * Null entries are dropped before mapping, so the result may be shorter than the server's
     * list. A null recentStores or stores field throws instead of returning an empty list.
     */
    suspend fun recentStores(): List<Store> = callApi(
        apolloClient.query(
            GetRecentStores()
        )
    ).recentStores?.stores?.filterNotNull()?.map { it.store.fromApi() } ?: throw FenbenixException.API_FAIL

    /**
     * skip and count are always sent. features is omitted only when null, so an empty list is
     * still sent as present.
     */
    suspend fun stores(
        latLng: LatLng,
        features: List<StoreFeature>? = null,
        skip: Int = DEFAULT_STORE_SKIP,
        count: Int = DEFAULT_STORE_COUNT
    ): List<Store> = callApi(
        apolloClient.query(
            GetStores(
                input = StoreLocatorInputType(
                    location = latLng.toApi(),
                    skip = Optional.Present(skip),
                    count = Optional.Present(count),
                    features = Optional.presentIfNotNull(features?.map { it.toApi() })
                )
            )
        )
    ).stores?.stores?.filterNotNull()?.map { it.store.fromApi() } ?: throw FenbenixException.API_FAIL
}
