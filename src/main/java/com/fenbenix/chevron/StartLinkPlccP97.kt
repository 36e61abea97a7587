/*
 * Describes one GraphQL mutation that sends a StartLinkPlccInput and reads back the phones list
 * and referenceNumber of startLinkPlcc. The Apollo runtime takes the name, id and document from
 * the companion constants, writes the input through the variables adapter and parses the reply
 * into Data through the response adapter. StartLinkPlcc is a plain class that writes its own
 * equals, hashCode and toString over both fields, while the operation itself compares and hashes
 * only its input.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.StartLinkPlccP97_ResponseAdapter
import com.fenbenix.chevron.adapter.StartLinkPlccP97_VariablesAdapter
import com.fenbenix.chevron.selections.StartLinkPlccP97Selections
import com.fenbenix.chevron.type.GraphQlRootMutation
import com.fenbenix.chevron.type.StartLinkPlccInput

class StartLinkPlccP97(
  val input: StartLinkPlccInput,
) : Mutation<StartLinkPlccP97.Data> {
  companion object {
    const val OPERATION_ID: String = "4ed148e75fe664338ad0084c384c281e0fefa77315deb9424ac8c30dcaad5876"

    val OPERATION_DOCUMENT: String =
        "mutation StartLinkPlccP97(\$input: StartLinkPlccInput!) { startLinkPlcc(input: \$input) { phones referenceNumber } }"

    val OPERATION_NAME: String = "StartLinkPlccP97"
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): ObjectAdapter<Data> = StartLinkPlccP97_ResponseAdapter.Data.obj(
      false)

  override fun rootField(): CompiledField {
    val type: ObjectType = GraphQlRootMutation.type
    return CompiledField.Builder("data", type)
        .selections(StartLinkPlccP97Selections.__rootFields)
        .build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    StartLinkPlccP97_VariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
  }

  data class Data(
    val startLinkPlcc: StartLinkPlcc?,
  ) : Mutation.Data

  /**
   * phones arrives as an ArrayList of unknown element type and is exposed through the read-only
   * List<*> type, so callers must check each element's type before using it.
   */
  class StartLinkPlcc(
    val referenceNumber: String,
    phones: ArrayList<*>,
  ) {
    val phones: List<*> = phones

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StartLinkPlcc) {
        return false
      }
      if (phones != other.phones) {
        return false
      }
      if (referenceNumber != other.referenceNumber) {
        return false
      }
      return true
    }

    /**
     * Mixes the same two fields that equals compares, so equal objects hash alike; for example, a
     * phones hash of 1 and a referenceNumber hash of 2 give 1 * 31 + 2 = 33.
     */
    override fun hashCode(): Int = phones.hashCode() * 31 + referenceNumber.hashCode()

    override fun toString(): String = "StartLinkPlcc(phones=$phones, referenceNumber=$referenceNumber)"
  }

  override fun toString(): String = "StartLinkPlccP97(input=$input)"

  override fun hashCode(): Int {
    return input.hashCode()
  }

  /**
   * Only input decides equality, matching hashCode, so two mutations built from equal inputs are
   * interchangeable.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StartLinkPlccP97) {
      return false
    }
    val params = this.input
    val otherParams = other.input
    if (params != otherParams) {
      return false
    }
    return true
  }
}
