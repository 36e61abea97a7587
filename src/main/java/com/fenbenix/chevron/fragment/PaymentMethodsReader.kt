/*
 * Function object that builds Config.PaymentMethods from a reader already positioned on that
 * object, without unwrapping any list item first.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentMethodsReader : (ResponseReader) -> Config.PaymentMethods {
  public override operator fun invoke(reader: ResponseReader): Config.PaymentMethods =
      Config.PaymentMethods.invoke(reader)
}
