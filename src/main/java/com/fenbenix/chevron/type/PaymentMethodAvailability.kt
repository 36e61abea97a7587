package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class PaymentMethodAvailability {
  companion object {
    val type: ObjectType = ObjectTypes.createObjectType("PaymentMethodAvailability")
  }
}
