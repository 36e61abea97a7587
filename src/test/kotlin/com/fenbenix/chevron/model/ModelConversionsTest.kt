package com.fenbenix.chevron.model

import com.apollographql.apollo3.api.parseJsonResponse
import com.fenbenix.chevron.GetStores
import com.fenbenix.chevron.dagger.defaultLocation
import com.fenbenix.chevron.type.StoreLocatorInputType
import com.fenbenix.core.utils.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The fromApi/toApi rules that the store locator, check-in and payment jobs rest on. */
class ModelConversionsTest {
    private val flags = listOf("rewards", "restroom", "extramile", "mobilePayments", "cstore", "gasRewards",
        "carwash", "fullsvcarwash", "charge", "amazonLocker", "diesel", "deliver", "renewdiesel", "serviceBay",
        "selfCheckout", "cngas", "propane", "e85", "hydrogen", "payInside")

    @Test
    fun storeFromApiKeepsItsFeaturesAddressAndPayInside() {
        val set = setOf("rewards", "mobilePayments", "gasRewards", "cngas", "payInside")
        val features = flags.joinToString(",") { "\"$it\":${it in set}" }
        val json = """{"data":{"stores":{"count":1,"stores":[{"__typename":"StoreType","id":"s1",
            "checkinLocationId":"loc-1001","brand":"Texaco","phone":null,"location":null,"distance":0.4,
            "address":{"__typename":"Address","address":"1 Main St","city":"Dublin","state":"CA","zip":"94568"},
            "features":{$features}}]}}}"""
        val operation = GetStores(StoreLocatorInputType(LatLng(0.0, 0.0).toApi()))
        val store = operation.parseJsonResponse(json).dataAssertNoErrors.stores!!.stores!!.single()!!.store.fromApi()

        assertEquals(
            listOf(StoreFeature.CHEV_TEX_REWARDS, StoreFeature.MOBILE_PAY, StoreFeature.GROCERY_REWARDS,
                StoreFeature.NATURAL_GAS),
            store.features
        )
        assertTrue(store.isMobilePay && store.hasPayInside && store.isTexaco)
        assertEquals("loc-1001", store.checkinLocationId)
        assertEquals(Address("1 Main St", "Dublin", "CA", "94568"), store.address)
        assertEquals(defaultLocation, store.latLng)
    }

    @Test
    fun payMethodTypesRoundTripThroughTheApiType() {
        val withoutApiType = setOf(PayMethodType.UNKNOWN, PayMethodType.EPAY, PayMethodType.GIFT)
        for (type in PayMethodType.entries - withoutApiType) {
            assertEquals(type, type.beType.fromApi())
            assertEquals(type.beType.rawValue, type.getTender())
        }
    }

    @Test
    fun storeFeatureFiltersRoundTrip() {
        for (feature in StoreFeature.entries) assertEquals(feature, feature.toApi().fromApi())
    }
}
