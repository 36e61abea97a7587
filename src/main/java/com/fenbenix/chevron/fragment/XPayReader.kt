/*
 * Function object that builds Config.XPay from a reader already positioned on that object, with no
 * list wrapping.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object XPayReader : (ResponseReader) -> Config.XPay {
  public override operator fun invoke(reader: ResponseReader): Config.XPay =
      Config.XPay.invoke(reader)
}
