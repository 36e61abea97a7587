/*
 * Companion value exposes the ObjectType named FuelPump, built through ObjectTypes.objectType.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class FuelPump {
  companion object {
    val fuelPumpType: ObjectType = ObjectTypes.objectType("FuelPump")

  }
}
