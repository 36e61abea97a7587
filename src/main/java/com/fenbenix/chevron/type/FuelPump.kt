package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.FilterResultCallback

class FuelPump {
  companion object {
    /**
     * The companion holds the descriptor named "FuelPump"; the class has no state of its own.
     */
    val fuelPumpType: ObjectType = FilterResultCallback.objectType("FuelPump")

  }
}
