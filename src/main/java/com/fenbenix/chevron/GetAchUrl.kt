/*
 * Defines a GraphQL query that takes one required GenerateAchUrlInput and returns a single
 * urlString. serializeVariables passes the operation to the generated variables adapter to write
 * $input. adapter() decodes the response into Data and GenerateAchUrl, and rootField() builds the
 * selection tree on the root query type. Since this is a data class, equality follows the input
 * value.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.GetAchUrl_ResponseAdapter
import com.fenbenix.chevron.adapter.GetAchUrl_VariablesAdapter
import com.fenbenix.chevron.selections.GetAchUrlSelections
import com.fenbenix.chevron.type.GenerateAchUrlInput
import com.fenbenix.chevron.type.GraphQlRootQuery

data class GetAchUrl(
  val input: GenerateAchUrlInput
) : Query<GetAchUrl.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): ObjectAdapter<Data> = GetAchUrl_ResponseAdapter.Data.obj()

  /**
   * Roots a field named data at the query type and attaches the generated generateAchUrl
   * selections beneath it.
   */
  override fun rootField(): CompiledField {
    val type = GraphQlRootQuery.type
    return CompiledField.Builder(
      "data", type
    ).selections(
      GetAchUrlSelections.generateAchUrlFields
    ).build()
  }

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    GetAchUrl_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  /**
   * generateAchUrl may be null, but urlString inside it is non-null, so only the outer object
   * needs a null check.
   */
  data class Data(
    val generateAchUrl: GenerateAchUrl?
  ) : Query.Data

  data class GenerateAchUrl(
    val urlString: String
  )

  companion object {
    /**
     * The ! marks $input as non-null, matching the non-nullable input property that the variables
     * adapter writes.
     */
    val OPERATION_DOCUMENT: String =
        "query GetAchUrl(${'$'}input: GenerateAchUrlInput!) { generateAchUrl(input: ${'$'}input) { urlString } }"

    val OPERATION_ID: String = "b6d36516a774b2fb99ebd3a5093058926a043a3d91a3495bbf45d436241481d4"

    val OPERATION_NAME: String = "GetAchUrl"
  }
}
