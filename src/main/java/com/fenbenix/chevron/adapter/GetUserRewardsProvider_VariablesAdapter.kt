/*
 * Serializes the operation's variables to JSON, writing "input" through
 * RewardProviderInput_InputAdapter only when it is present, and rejects any attempt to read them.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.fenbenix.chevron.GetUserRewardsProvider
import com.fenbenix.chevron.type.adapter.RewardProviderInput_InputAdapter

class GetUserRewardsProvider_VariablesAdapter : Adapter<GetUserRewardsProvider> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserRewardsProvider {
      // These variables are only ever written, so reading them always throws.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserRewardsProvider) {
      writeInput(writer, customScalarAdapters, value)
    }

    companion object {
        fun writeInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserRewardsProvider) {
            // An absent input writes nothing, so the key is left out rather than sent as null.
            if (value.input is Optional.Present) {
                writer.name("input")
                // present() unwraps the Optional and nullable() lets an explicit null be written.
                RewardProviderInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.input)
            }
        }
    }
}
