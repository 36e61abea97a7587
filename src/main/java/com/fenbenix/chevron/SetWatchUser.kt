/*
 * Describes the SetWatchUser GraphQL mutation, which has no variables: the GoogleWearOS value is
 * written inline as the argument to setExternalWatchDevice. SetWatchUser_ResponseAdapter parses
 * the reply into Data, which holds that field's nullable Boolean. rootField ties the parse to
 * SetWatchUserSelections.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.SetWatchUser_ResponseAdapter
import com.fenbenix.chevron.selections.SetWatchUserSelections
import com.fenbenix.chevron.type.GraphQlRootMutation

class SetWatchUser : Mutation<SetWatchUser.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written here because the operation text declares no variables; SetPin, which does
   * have variables, delegates this step to its variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
  }

  override fun adapter(): ObjectAdapter<Data> = SetWatchUser_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = GraphQlRootMutation.type
      )
      .selections(SetWatchUserSelections.__rootFields)
      .build()

  // The mutation has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other is SetWatchUser

  /**
   * Returns the class's hash so every instance hashes alike, which keeps hashCode consistent with
   * the type-only equals above.
   */
  override fun hashCode(): Int = SetWatchUser::class.hashCode()

  class Data(
    val setExternalWatchDevice: Boolean?,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return setExternalWatchDevice == other.setExternalWatchDevice
    }

    // A null setExternalWatchDevice hashes to 0.
    override fun hashCode(): Int = setExternalWatchDevice.hashCode()

    override fun toString(): String = "Data(setExternalWatchDevice=$setExternalWatchDevice)"
  }

  companion object {
    const val OPERATION_ID: String =
        "1000923f29dde7fbbacbca62f9deabd7488358abaf42738c806f28b8ee5f8610"

    /**
     * The argument value appears bare in the text, so changing the target device means editing
     * this literal.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SetWatchUser { setExternalWatchDevice(input: GoogleWearOS) }"

    const val OPERATION_NAME: String = "SetWatchUser"
  }
}
