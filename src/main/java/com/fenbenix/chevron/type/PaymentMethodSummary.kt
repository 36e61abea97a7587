package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.ALK19ioLr7vr

class PaymentMethodSummary {
  companion object {
    val type: ObjectType = ALK19ioLr7vr.knicSECVNaoXWX9jdJmHe("PaymentMethodSummary")
  }
}
