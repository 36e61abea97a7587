/*
 * Describes the SetCarUser GraphQL mutation, which takes no variables: the document passes the
 * AndroidAuto value inline to setExternalCarDevice. SetCarUser_ResponseAdapter reads the reply
 * into Data, which holds the nullable Boolean that this field returns.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.SetCarUser_ResponseAdapter
import com.fenbenix.chevron.selections.SetCarUserSelections
import com.fenbenix.chevron.type.GraphQlRootMutation

class SetCarUser : Mutation<SetCarUser.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation text declares no variables, so nothing is written for the
   * variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
  }

  /**
   * obj(false) wraps the Data adapter as an unbuffered object adapter used to parse the response.
   */
  override fun adapter(): ObjectAdapter<Data> = SetCarUser_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = GraphQlRootMutation.type
      )
      .selections(SetCarUserSelections.__rootFields)
      .build()

  // The mutation has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other is SetCarUser

  /**
   * Every instance returns the class's hash, which matches equals treating any two SetCarUser
   * objects as equal.
   */
  override fun hashCode(): Int = SetCarUser::class.hashCode()

  class Data(
    val setExternalCarDevice: Boolean?,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return setExternalCarDevice == other.setExternalCarDevice
    }

    // A null setExternalCarDevice hashes to 0 through Kotlin's nullable hashCode.
    override fun hashCode(): Int = setExternalCarDevice.hashCode()

    override fun toString(): String = "Data(setExternalCarDevice=$setExternalCarDevice)"
  }

  companion object {
    const val OPERATION_ID: String =
        "495eaf3dbfba9bb1816b00cf09628d02086d9130ca059babd71f289648d0b84a"

    val OPERATION_DOCUMENT: String
      get() = "mutation SetCarUser { setExternalCarDevice(input: AndroidAuto) }"

    const val OPERATION_NAME: String = "SetCarUser"
  }
}
