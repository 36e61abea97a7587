/*
 * Describes one GraphQL mutation that sends a LinkSafewayRewardsCardInput and reads back a single
 * non-null Boolean. The companion constants feed id(), document() and name(). serializeVariables
 * hands this instance to LinkSafeway_VariablesAdapter, and adapter() parses the reply into Data
 * through LinkSafeway_ResponseAdapter. rootField() supplies the selection tree rooted at the
 * mutation type.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.LinkSafeway_ResponseAdapter
import com.fenbenix.chevron.adapter.LinkSafeway_VariablesAdapter
import com.fenbenix.chevron.selections.LinkSafewaySelections
import com.fenbenix.chevron.type.GraphQlRootMutation
import com.fenbenix.chevron.type.LinkSafewayRewardsCardInput

class LinkSafeway(
   val input: LinkSafewayRewardsCardInput): Mutation<LinkSafeway.Data> {
   companion object {
      val OPERATION_ID: String =
         "4b28dc2376d57550b9a48ffc97099984a877246721110dc35160fe715e48edc7"
      val OPERATION_DOCUMENT: String =
         "mutation LinkSafeway(${"$"}input: LinkSafewayRewardsCardInput!) { linkSafewayRewardsCard(input: ${"$"}input) }"
      val OPERATION_NAME: String = "LinkSafeway"
   }
   override fun adapter(): ObjectAdapter<LinkSafeway.Data> {
      return LinkSafeway_ResponseAdapter.Data.obj(false)
   }
   override fun rootField(): CompiledField {
	// The root field is named "data" and typed as the mutation root, and the selections listed
	// under it come from LinkSafewaySelections.
	val builder = CompiledField.Builder(name = "data", type = GraphQlRootMutation.type)
	builder.selections(LinkSafewaySelections.linkSafewayRewardsCardSelections)
	return builder.build()
	}
   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      LinkSafeway_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
   }
   override fun id(): String = OPERATION_ID
   override fun document(): String = OPERATION_DOCUMENT
   override fun name(): String = OPERATION_NAME
   /**
    * Equality and hashCode depend only on input, so two instances built from equal inputs compare
    * equal and land in the same hash bucket.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LinkSafeway) return false
      return input == other.input
   }
   override fun hashCode(): Int = input.hashCode()
   override fun toString(): String = "LinkSafeway(input=$input)"
   /**
    * linkSafewayRewardsCard is a non-null Boolean here, while the results of the other mutations
    * in this package are nullable.
    */
   class Data(
      val linkSafewayRewardsCard: Boolean
   ) : Mutation.Data {
      override fun equals(other: Any?): Boolean {
         if (this === other) return true
         if (other !is Data) return false
         return linkSafewayRewardsCard == other.linkSafewayRewardsCard
      }
      override fun hashCode(): Int = linkSafewayRewardsCard.hashCode()
      override fun toString(): String = "Data(linkSafewayRewardsCard=$linkSafewayRewardsCard)"
   }
}
