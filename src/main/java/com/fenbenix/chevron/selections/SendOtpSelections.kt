/*
 * Compiled selections for requestOtp, which receives the input variable as its argument. From the
 * OtpPayloadType result it reads only the non-null Boolean success. __successFields precedes
 * __rootFields because RootFieldSelections.build consumes it while the object initializes.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.GraphQLBoolean
import com.fenbenix.chevron.type.OtpPayloadType

object SendOtpSelections {
  @JvmField
  val __successFields: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "success",
        type = GraphQLBoolean.type.notNull()
      ).build()
    )

  @JvmField
  val __rootFields: List<CompiledField> = RootFieldSelections.build(
      CompiledArgument.Builder("input", CompiledVariable("input")),
      CompiledField.Builder(
        name = "requestOtp",
        type = OtpPayloadType.objectType
      ),
      __successFields
    )
}
