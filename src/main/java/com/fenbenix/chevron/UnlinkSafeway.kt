/*
 * Describes the UnlinkSafeway GraphQL mutation, which takes no variables and returns one Boolean
 * field. Apollo's runtime reads the id, document text and name from the companion constants,
 * builds the field tree from rootField, and parses the response through the generated response
 * adapter into Data.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.UnlinkSafeway_ResponseAdapter
import com.fenbenix.chevron.selections.UnlinkSafewaySelections
import com.fenbenix.chevron.type.GraphQlRootMutation

class UnlinkSafeway : Mutation<UnlinkSafeway.Data> {
  /**
   * Left empty because the operation declares no variables, so nothing is written for them.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): ObjectAdapter<Data> {
    // Unbuffered, since Data contains no fragment whose adapter needs to rewind the reader.
    return UnlinkSafeway_ResponseAdapter.Data.obj(false)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = GraphQlRootMutation.type)
      .selections(UnlinkSafewaySelections.selections)
      .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun equals(other: Any?): Boolean {
    // The class holds no state, so any two instances are equal and hashCode stays consistent with
    // that.
    return other != null && other::class == this::class
  }

  override fun hashCode(): Int = this::class.hashCode()

  class Data(
    val unlinkSafewayRewardsCard: Boolean
  ) : Mutation.Data {
    // Equality depends only on the single Boolean result.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (unlinkSafewayRewardsCard != other.unlinkSafewayRewardsCard) return false

      return true
    }

    override fun hashCode(): Int {
      return unlinkSafewayRewardsCard.hashCode()
    }

    override fun toString(): String {
      return "Data(" +
          "unlinkSafewayRewardsCard=$unlinkSafewayRewardsCard)"
    }
  }

  companion object {
    const val OPERATION_ID: String = "ca2fcc8003973512c8ae8df9a339cb773a99ce7775b267b52e52dade58ed3895"

    val OPERATION_DOCUMENT: String
      get() = "mutation UnlinkSafeway { unlinkSafewayRewardsCard }"

    val OPERATION_NAME: String = "UnlinkSafeway"
  }
}
