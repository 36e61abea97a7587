/*
 * Describes the mutation that redeems a reward by token and reads back the resulting payment
 * method. The document carries both the operation and the BePayMethod fragment it spreads, so the
 * request text is complete on its own. serializeVariables passes this instance to
 * ProvisionGiftCard_VariablesAdapter, and adapter() reads the reply into Data. Data holds a
 * nullable RedeemReward made of the response __typename and the fragment's fields, gathered in a
 * BePayMethod object.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.ProvisionGiftCard_ResponseAdapter
import com.fenbenix.chevron.adapter.ProvisionGiftCard_VariablesAdapter
import com.fenbenix.chevron.fragment.BePayMethod
import com.fenbenix.chevron.selections.ProvisionGiftCardSelections
import com.fenbenix.chevron.type.GraphQlRootMutation

class ProvisionGiftCard(
   val token: String): Mutation<ProvisionGiftCard.Data> {
   companion object {
      val OPERATION_ID: String =
         "873e105f09aa0653fcbd1d141ea5bc7d260ca700d207b84bd5f0c15231570905"
      val OPERATION_DOCUMENT: String =
         "mutation ProvisionGiftCard(${"$"}token: String!) { redeemReward(input: { token: ${"$"}token } ) { __typename ...BePayMethod } }  fragment BePayMethod on UserPaymentMethodType { id paymentMethodType paymentMethodDetails isDefault balance expDate isExpired isFullCardNumberAvailable }"
      val OPERATION_NAME: String = "ProvisionGiftCard"
   }
   override fun adapter(): ObjectAdapter<ProvisionGiftCard.Data> {
      return ProvisionGiftCard_ResponseAdapter.Data.obj(false)
   }
   override fun rootField(): CompiledField {
	val builder = CompiledField.Builder(name = "data", type = GraphQlRootMutation.type)
	builder.selections(ProvisionGiftCardSelections.redeemRewardField)
	return builder.build()
	}
   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      ProvisionGiftCard_VariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
   }
   override fun id(): String = OPERATION_ID
   override fun document(): String = OPERATION_DOCUMENT
   override fun name(): String = OPERATION_NAME
   /**
    * Equality and hashing use token only, since it is the single constructor argument.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProvisionGiftCard) return false
      return token == other.token
   }
   override fun hashCode(): Int = token.hashCode()
   override fun toString(): String = "ProvisionGiftCard(token=$token)"
   class Data(
      val redeemReward: RedeemReward?
   ) : Mutation.Data {
      override fun equals(other: Any?): Boolean {
         if (this === other) return true
         if (other !is Data) return false
         return redeemReward == other.redeemReward
      }
      /**
       * A null redeemReward hashes to 0 through Kotlin's nullable hashCode.
       */
      override fun hashCode(): Int = redeemReward.hashCode()
      override fun toString(): String = "Data(redeemReward=$redeemReward)"
   }
   /**
    * __typename is kept beside the fragment data so the concrete response type stays available,
    * and both fields take part in equals and hashCode.
    */
   class RedeemReward(
      val __typename: String,
      val bePayMethod: BePayMethod
   ) {
      override fun equals(other: Any?): Boolean {
         if (this === other) return true
         if (other !is RedeemReward) return false
         return __typename == other.__typename
         && bePayMethod == other.bePayMethod
      }
      override fun hashCode(): Int {
         var result = __typename.hashCode()
         // Combines the field hashes as 31 * h(__typename) + h(bePayMethod). With hashes 2 and 5
         // the result is 67, and swapping them gives 157, so the field order matters.
         result = 31 * result + bePayMethod.hashCode()
         return result
      }
      override fun toString(): String = "RedeemReward(__typename=$__typename, bePayMethod=$bePayMethod)"
   }
}
