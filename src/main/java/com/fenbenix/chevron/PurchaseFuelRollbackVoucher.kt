/*
 * Describes a mutation with no arguments that buys a fuel rollback voucher and reads back the
 * user's reward data. Because there are no variables, serializeVariables writes nothing and all
 * instances are interchangeable, which equals and hashCode reflect.
 * PurchaseFuelRollbackVoucher_ResponseAdapter reads the reply into Data. Data's nullable field
 * holds the nested PurchaseFuelRollbackVoucher class, which pairs __typename with a UserRewardData
 * fragment object.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.PurchaseFuelRollbackVoucher_ResponseAdapter
import com.fenbenix.chevron.fragment.UserRewardData
import com.fenbenix.chevron.selections.PurchaseFuelRollbackVoucherSelections
import com.fenbenix.chevron.type.GraphQlRootMutation

class PurchaseFuelRollbackVoucher(

): Mutation<PurchaseFuelRollbackVoucher.Data> {
   companion object {
      val OPERATION_ID: String =
         "180392b13a214c532922fed63dec028fae9bcd9c13da09cd197213da387a9001"
      /**
       * No ${"$"} escapes appear because the document declares no variables, and the
       * UserRewardData fragment definition is appended after the mutation because the selection
       * spreads it.
       */
      val OPERATION_DOCUMENT: String =
         "mutation PurchaseFuelRollbackVoucher { purchaseFuelRollbackVoucher { __typename ...UserRewardData } }  fragment UserRewardData on UserRewardData { rewardPoints rewardProviderMemberId rewardProviderMemberStatus notification { title message } fuelRollbackVoucher { activeDiscount availableDiscount pointCost purchaseNotification { title subtext } } }"
      val OPERATION_NAME: String = "PurchaseFuelRollbackVoucher"
   }
   override fun adapter(): ObjectAdapter<Data> {
      return PurchaseFuelRollbackVoucher_ResponseAdapter.Data.obj(false)
   }
   override fun rootField(): CompiledField {
	val builder = CompiledField.Builder(name = "data", type = GraphQlRootMutation.type)
	builder.selections(PurchaseFuelRollbackVoucherSelections.purchaseFuelRollbackVoucherField)
	return builder.build()
	}
   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      // This mutation has no variables.
   }
   override fun id(): String = OPERATION_ID
   override fun document(): String = OPERATION_DOCUMENT
   override fun name(): String = OPERATION_NAME
   /**
    * The class name is fully qualified because inside this class the bare name
    * PurchaseFuelRollbackVoucher resolves to the nested response class. Any instance of the
    * operation compares equal, since it holds no state to compare.
    */
   override fun equals(other: Any?): Boolean {
      return other != null && other is com.fenbenix.chevron.PurchaseFuelRollbackVoucher
   }
   /**
    * Hashing by the class object gives every instance the same hash, which is consistent with
    * equals treating all instances as equal.
    */
   override fun hashCode(): Int = this::class.hashCode()
   /**
    * The field's type PurchaseFuelRollbackVoucher means the nested response class, not the
    * operation, because the nested name shadows the outer one in this scope.
    */
   class Data(
      val purchaseFuelRollbackVoucher: PurchaseFuelRollbackVoucher?
   ) : Mutation.Data {
      override fun equals(other: Any?): Boolean {
         if (this === other) return true
         if (other !is Data) return false
         return purchaseFuelRollbackVoucher == other.purchaseFuelRollbackVoucher
      }
      override fun hashCode(): Int = purchaseFuelRollbackVoucher.hashCode()
      override fun toString(): String = "Data(purchaseFuelRollbackVoucher=$purchaseFuelRollbackVoucher)"
   }
   /**
    * This class shares its name with the enclosing operation, so code outside must write
    * PurchaseFuelRollbackVoucher.PurchaseFuelRollbackVoucher to reach it.
    */
   class PurchaseFuelRollbackVoucher(
      val __typename: String,
      val userRewardData: UserRewardData
   ) {
      override fun equals(other: Any?): Boolean {
         if (this === other) return true
         if (other !is PurchaseFuelRollbackVoucher) return false
         return __typename == other.__typename
         && userRewardData == other.userRewardData
      }
      override fun hashCode(): Int {
         var result = __typename.hashCode()
         // Uses the same 31-based combination as RedeemReward: 31 * h(__typename) +
         // h(userRewardData), so swapping the field values changes the result.
         result = 31 * result + userRewardData.hashCode()
         return result
      }
      override fun toString(): String = "PurchaseFuelRollbackVoucher(__typename=$__typename, userRewardData=$userRewardData)"
   }
}
