/*
 * Describes one GraphQL query that sends a single string variable and reads back the encryptedBody
 * of getSigfiles. The Apollo runtime takes its name, id and document from the companion constants,
 * writes the variable through serializeVariables and parses the reply into Data through adapter().
 * Equality and hashing depend only on inAuthPayload, so two instances with the same payload count
 * as the same operation.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.SigFiles_ResponseAdapter
import com.fenbenix.chevron.adapter.SigFiles_VariablesAdapter
import com.fenbenix.chevron.selections.SigFilesSelections
import com.fenbenix.chevron.type.GraphQlRootQuery

class SigFiles(
  val inAuthPayload: String,
) : Query<SigFiles.Data> {
  companion object {
    const val OPERATION_ID: String = "1fc8a094f3e30179535aed808cbb135b091f94778a09d150de19e9489777c7ba"

    /**
     * The dollar signs are escaped so Kotlin keeps $inAuthPayload as literal GraphQL variable
     * syntax instead of treating it as a string template.
     */
    val OPERATION_DOCUMENT: String =
        "query SigFiles(\$inAuthPayload: String!) { getSigfiles(inAuthPayload: \$inAuthPayload) { encryptedBody } }"

    val OPERATION_NAME: String = "SigFiles"
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): ObjectAdapter<Data> = SigFiles_ResponseAdapter.Data.obj(false)

  /**
   * Builds the response root as a field named "data" of the root query type, carrying the
   * selection set from SigFilesSelections.
   */
  override fun rootField(): CompiledField {
    val type: ObjectType = GraphQlRootQuery.type
    return CompiledField.Builder("data", type)
        .selections(SigFilesSelections.__rootFields)
        .build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    SigFiles_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  /**
   * getSigfiles is nullable, so a reply whose field is null still yields a Data instead of failing
   * to parse.
   */
  data class Data(
    val getSigfiles: SigFiles.GetSigfiles?,
  ) : Query.Data

  data class GetSigfiles(
    val encryptedBody: String,
  )

  override fun toString(): String = "SigFiles(inAuthPayload=$inAuthPayload)"

  override fun hashCode(): Int {
    return inAuthPayload.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SigFiles) {
      return false
    }
    val params = this.inAuthPayload
    val otherParams = other.inAuthPayload
    if (params != otherParams) {
      return false
    }
    return true
  }
}
