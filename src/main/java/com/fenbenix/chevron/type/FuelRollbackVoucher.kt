/*
 * Holds the ObjectType named FuelRollbackVoucher, obtained once from ObjectTypes.objectType.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class FuelRollbackVoucher {
  companion object {
    val fuelRollbackVoucherType: ObjectType = ObjectTypes.objectType("FuelRollbackVoucher")

  }
}
