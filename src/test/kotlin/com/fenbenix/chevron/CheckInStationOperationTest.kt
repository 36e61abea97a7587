package com.fenbenix.chevron

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variablesJson
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.model.fromApi
import com.fenbenix.chevron.model.parseCarWashesFromResponse
import com.fenbenix.chevron.model.toApi
import com.fenbenix.chevron.type.CheckInStoreInput
import com.fenbenix.core.utils.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The check-in mutation through its generated adapters, then the model conversions that read it. */
class CheckInStationOperationTest {
    @Test
    fun writesItsVariablesAndReadsTheCheckInBack() {
        val operation = CheckInStation(CheckInStoreInput("loc-1001", LatLng(37.7799, -121.978).toApi()))

        assertEquals(
            """{"input":{"checkinLocationId":"loc-1001","location":{"latitude":37.7799,"longitude":-121.978}}}""",
            operation.variablesJson(CustomScalarAdapters.Empty)
        )

        val checkIn = operation.parseJsonResponse(
            """{"data":{"storeCheckIn":{
              "additionalFuelingServices":[{"fuelingServiceType":"CarWash","name":"Deluxe","price":7.5,"value":"W2"}],
              "fuelPumps":[{"pumpNumber":1},null,{"pumpNumber":3}],
              "transactionConfiguration":{"applyDiscountEnabled":"Enabled","isPayInsideAllowed":true,
                "discountSettings":{"__typename":"DiscountSettings","paymentDiscounts":[]}}}}}"""
        ).dataAssertNoErrors.storeCheckIn!!

        assertEquals(listOf(1, 3), checkIn.fuelPumps.filterNotNull().map { it.pumpNumber })
        val config = checkIn.transactionConfiguration.fromApi()
        assertTrue(config.isAboveSiteLoyalty && config.isPayInsideAllowed)
        assertEquals(
            listOf(CarWash(), CarWash("Deluxe", "7.50", "W2")),
            parseCarWashesFromResponse(checkIn.additionalFuelingServices)
        )
    }
}
