/*
 * Wraps a UserPreferencesInputType as the setUserPreferences mutation for the Apollo client.
 * serializeVariables hands the operation to its variables adapter, and adapter() reads the reply
 * into Data. rootField() describes the top-level field with its selections. The reply is a single
 * nullable Boolean with no object below it, so no nested data classes are needed.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.UpdateUserPreferences_ResponseAdapter
import com.fenbenix.chevron.adapter.UpdateUserPreferences_VariablesAdapter
import com.fenbenix.chevron.selections.UpdateUserPreferencesSelections
import com.fenbenix.chevron.type.GraphQlRootMutation
import com.fenbenix.chevron.type.UserPreferencesInputType

/**
 * Updates the user's preferences based on the information passed in the
 * UserPreferencesInputType.
 */
data class UpdateUserPreferences(
  val input: UserPreferencesInputType
) : Mutation<UpdateUserPreferences.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateUserPreferences_VariablesAdapter.writeInput(writer, customScalarAdapters, this)
  }

  /**
   * obj(false) wraps the Data adapter as the object adapter for the top-level reply, without
   * buffering.
   */
  override fun adapter(): ObjectAdapter<Data> = UpdateUserPreferences_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    val type = GraphQlRootMutation.type
    return CompiledField.Builder("data", type)
        .selections(UpdateUserPreferencesSelections.selections)
        .build()
  }

  /**
   * setUserPreferences is a nullable Boolean, so null is distinct from false and must be handled
   * on its own.
   */
  data class Data(
    val setUserPreferences: kotlin.Boolean?
  ) : Mutation.Data

  companion object {
    /**
     * id() returns this constant unchanged, and it names the same operation as OPERATION_DOCUMENT
     * below, so the two must change together.
     */
    const val OPERATION_ID: String =
        "6c45f3700d96e5e3eb9b3ea51bff9658aabdd00c25d70fa845fa66f17f0bf4fa"

    val OPERATION_DOCUMENT: String =
        "mutation UpdateUserPreferences(${'$'}input: UserPreferencesInputType!) { setUserPreferences(input: ${'$'}input) }"

    val OPERATION_NAME: String = "UpdateUserPreferences"
  }
}
