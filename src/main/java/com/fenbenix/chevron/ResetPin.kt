/*
 * Defines a GraphQL mutation with no arguments that sends the fixed document in OPERATION_DOCUMENT
 * and reads back a single nullable Boolean field. Because the operation object holds no state,
 * every instance equals every other and all instances share one hash code.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.ResetPin_ResponseAdapter
import com.fenbenix.chevron.selections.ResetPinSelections
import com.fenbenix.chevron.type.GraphQlRootMutation

class ResetPin() : Mutation<ResetPin.Data> {
  class Data(
    val resetPinCode: Boolean?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false
        if (resetPinCode != other.resetPinCode) return false
        return true
      }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode extension returns 0 for a null resetPinCode, so a null reply
        // hashes to 0.
        return resetPinCode.hashCode()
      }

    override fun toString(): String {
        return "Data(resetPinCode=$resetPinCode)"
      }
  }

  companion object {
    const val OPERATION_ID: String = "f9c914bb840efbfec9d43efdd1cb8c814c08f93caa9ae539fbaf1b8d01880711"

    val OPERATION_DOCUMENT: String = "mutation ResetPin { resetPinCode }"
  }

  override fun name(): String = "ResetPin"

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): ObjectAdapter<Data> = ResetPin_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", GraphQlRootMutation.type).selections(
        ResetPinSelections.__rootFields
    ).build()

  // The operation takes no variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  /**
   * The class has no fields, so any two instances are equal. Comparing the runtime classes keeps
   * an instance from equalling an object of any other type.
   */
  override fun equals(other: Any?): Boolean {
      if (other == null) return false
      return other::class == this::class
    }

  /**
   * Hashing the class object gives every instance the same value, which the class-only equals
   * requires.
   */
  override fun hashCode(): Int {
      return this::class.hashCode()
    }
}
