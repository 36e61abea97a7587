/*
 * Carries a required date range as a GraphQL input; both dates are written through the DATETIME
 * custom scalar type rather than as plain strings.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import java.util.Date

data class GetReceiptsInputType(
  val from: Date,
  val to: Date
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("from", CustomType.DATETIME, from)
    writer.writeCustom("to", CustomType.DATETIME, to)
  }
}
