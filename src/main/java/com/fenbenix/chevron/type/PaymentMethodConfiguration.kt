package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.ALK19ioLr7vr

class PaymentMethodConfiguration {
  companion object {
    val objectType: ObjectType = ALK19ioLr7vr.knicSECVNaoXWX9jdJmHe("PaymentMethodConfiguration")
  }
}
