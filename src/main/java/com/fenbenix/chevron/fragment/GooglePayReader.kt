/*
 * Builds a Config.GooglePay from a ResponseReader by passing the reader straight to its
 * constructor.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GooglePayReader : Function1<ResponseReader, Config.GooglePay> {
  override operator fun invoke(reader: ResponseReader): Config.GooglePay = Config.GooglePay(reader) 
}
