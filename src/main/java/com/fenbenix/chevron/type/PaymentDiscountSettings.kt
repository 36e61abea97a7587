package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class PaymentDiscountSettings {
  companion object {
    val objectType: ObjectType = ObjectTypes.createObjectType("PaymentDiscountSettings")
  }
}
