/*
 * Defines a GraphQL mutation with no variables whose reply is a typed object. That object carries
 * the UserRewardData fragment: reward points, member id and status, a notification, and the fuel
 * rollback voucher details. OPERATION_DOCUMENT sends the fragment definition together with the
 * operation. The response adapter reads the reply into Data and then
 * ReturnFuelRollbackVoucherResult. The operation object holds no state, so all instances compare
 * equal and hash alike.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.ReturnFuelRollbackVoucher_ResponseAdapter
import com.fenbenix.chevron.fragment.UserRewardData
import com.fenbenix.chevron.selections.ReturnFuelRollbackVoucherSelections
import com.fenbenix.chevron.type.GraphQlRootMutation

class ReturnFuelRollbackVoucher() : Mutation<ReturnFuelRollbackVoucher.Data> {
  /**
   * returnFuelRollbackVoucher is nullable, so a null field in the reply still yields a Data, and
   * hashCode maps it to 0.
   */
  class Data(
    val returnFuelRollbackVoucher: ReturnFuelRollbackVoucherResult?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false
        if (returnFuelRollbackVoucher != other.returnFuelRollbackVoucher) return false
        return true
      }

    override fun hashCode(): Int {
        return returnFuelRollbackVoucher?.hashCode() ?: 0
      }

    override fun toString(): String {
        return "Data(returnFuelRollbackVoucher=$returnFuelRollbackVoucher)"
      }
  }

  /**
   * Holds the reply's __typename next to the fragment data. The document requests __typename
   * explicitly, so both values arrive in the same object.
   */
  class ReturnFuelRollbackVoucherResult(
    val __typename: String,
    val userRewardData: UserRewardData
  ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReturnFuelRollbackVoucherResult) return false
        if (__typename != other.__typename) return false
        if (userRewardData != other.userRewardData) return false
        return true
      }

    override fun hashCode(): Int {
        // Combines the two fields as 31 * __typename.hashCode() + userRewardData.hashCode(), so
        // the order of the fields affects the result.
        var result = __typename.hashCode()
        result = 31 * result + userRewardData.hashCode()
        return result
      }

    override fun toString(): String {
        return "ReturnFuelRollbackVoucher(__typename=$__typename, userRewardData=$userRewardData)"
      }
  }

  companion object {
    const val OPERATION_ID: String = "29c4d21b149fd8cc9d89bafa0065bcb80927a33410a54e054eddf79b31889ed7"

    /**
     * The fragment definition follows the operation in the same string. Without it, the
     * ...UserRewardData spread would refer to a fragment the server was never sent.
     */
    val OPERATION_DOCUMENT: String =
        "mutation ReturnFuelRollbackVoucher { returnFuelRollbackVoucher { __typename ...UserRewardData } }  fragment UserRewardData on UserRewardData { rewardPoints rewardProviderMemberId rewardProviderMemberStatus notification { title message } fuelRollbackVoucher { activeDiscount availableDiscount pointCost purchaseNotification { title subtext } } }"
  }

  override fun name(): String = "ReturnFuelRollbackVoucher"

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): ObjectAdapter<Data> = ReturnFuelRollbackVoucher_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", GraphQlRootMutation.type).selections(
        ReturnFuelRollbackVoucherSelections.__rootFields
    ).build()

  // The operation takes no variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  /**
   * There are no fields to compare, so equality depends only on the runtime class, and any two
   * instances are equal.
   */
  override fun equals(other: Any?): Boolean {
      if (other == null) return false
      return other::class == this::class
    }

  override fun hashCode(): Int {
      return this::class.hashCode()
    }
}
