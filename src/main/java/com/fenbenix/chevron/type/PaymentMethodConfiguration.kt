package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class PaymentMethodConfiguration {
  companion object {
    val objectType: ObjectType = ObjectTypes.createObjectType("PaymentMethodConfiguration")
  }
}
