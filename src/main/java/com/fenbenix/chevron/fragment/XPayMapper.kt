/*
 * Adapts Config.XPay's invoke factory to Apollo's ResponseFieldMapper interface, passing the
 * response reader through unchanged and returning the built value.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class XPayMapper : ResponseFieldMapper<Config.XPay> {
  public override fun map(responseReader: ResponseReader): Config.XPay =
      Config.XPay.invoke(responseReader)
}
