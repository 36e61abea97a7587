/*
 * Describes a GraphQL query that sends one string, inAuthPayload, to the server's inAuthRegister
 * field and reads back a string of the same name. The Apollo runtime builds the request from
 * document() and serializeVariables(), then uses adapter() to parse the JSON reply into Data.
 * rootField() gives the same selections as a tree of fields.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.InAuthReg_ResponseAdapter
import com.fenbenix.chevron.adapter.InAuthReg_VariablesAdapter
import com.fenbenix.chevron.selections.InAuthRegSelections
import com.fenbenix.chevron.type.GraphQlRootQuery

/**
 * As a data class, two instances with equal payloads compare equal and hash alike.
 */
data class InAuthReg(
  val inAuthPayload: String
) : Query<InAuthReg.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = InAuthReg_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): ObjectAdapter<Data> = InAuthReg_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = GraphQlRootQuery.type
    ).selections(InAuthRegSelections.inAuthRegisterQuery).build()
  }
  
  data class Data(
    val inAuthRegister: InAuthRegister?
  ) : Query.Data

  data class InAuthRegister(
    val inAuthPayload: String
  )

  companion object {
    /**
     * Returned by id() and held as a constant, so every instance of this query reports the same id
     * whatever its variables.
     */
    const val OPERATION_ID: String =
        "3d4aae7ddf4c5fcc95f9786d8fb12459291e40391086ddd9d5155c543828bfc4"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * query InAuthReg($inAuthPayload: String!) {
     *   inAuthRegister(inAuthPayload: $inAuthPayload) {
     *     inAuthPayload
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String = "query InAuthReg(\$inAuthPayload: String!) { inAuthRegister(inAuthPayload: \$inAuthPayload) { inAuthPayload } }"

    val OPERATION_NAME: String = "InAuthReg"
  }
}
