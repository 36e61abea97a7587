/*
 * Exposes Config.PaymentMethods's invoke factory as an Apollo ResponseFieldMapper. The response
 * reader is handed to that factory unchanged, and its result is returned as the mapped value.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PaymentMethodsMapper : ResponseFieldMapper<Config.PaymentMethods> {
  public override fun map(responseReader: ResponseReader): Config.PaymentMethods =
      Config.PaymentMethods.invoke(responseReader)
}
