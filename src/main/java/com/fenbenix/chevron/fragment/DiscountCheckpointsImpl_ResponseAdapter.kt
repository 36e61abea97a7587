/*
 * Converts DiscountCheckpoints fragment data to and from JSON with Apollo Kotlin's JsonReader and
 * JsonWriter. DiscountCheckpoints.fromJson reads the checkpoints array and hands each element to
 * Checkpoint through obj(true) and list(). Checkpoint reads __typename, rewinds the same object,
 * and passes it whole to the RewardDiscountCheckpoint adapter, so both values come from one JSON
 * object. Writing mirrors this: Checkpoint.toJson emits __typename and then the reward fields into
 * the same open object.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

// @formatter:off
@Suppress(
  "unused",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "DELEGATED_MEMBER_HIDES_SUPERTYPE_OVERRIDE",
  "DEPRECATION_ERROR"
)
object DiscountCheckpointsImpl_ResponseAdapter {
  object DiscountCheckpoints : Adapter<com.fenbenix.chevron.fragment.DiscountCheckpoints> {
    /**
     * A name's position in this list is the index selectName returns, so index 0 selects the
     * checkpoints branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("checkpoints")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.DiscountCheckpoints {
      var checkpoints: List<com.fenbenix.chevron.fragment.DiscountCheckpoints.Checkpoint>? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element, which is what lets Checkpoint.fromJson rewind
          // and read it again; list() applies that adapter to every element.
          0 -> checkpoints = Checkpoint.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // If the JSON had no checkpoints key, the variable is still null here and !! throws
      // NullPointerException.
      return com.fenbenix.chevron.fragment.DiscountCheckpoints(
        checkpoints = checkpoints!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.fragment.DiscountCheckpoints,
    ) {
      // Writes only the name and value; the enclosing object must already be open on the writer.
      writer.name("checkpoints")
      Checkpoint.obj(true).list().toJson(writer, customScalarAdapters, value.checkpoints)
    }
  }

  object Checkpoint : Adapter<com.fenbenix.chevron.fragment.DiscountCheckpoints.Checkpoint> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.DiscountCheckpoints.Checkpoint {
      var __typename: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Read the same object again for the fragment's own fields
      reader.rewind()
      // Starts from the rewound beginning of the object, so this adapter also sees the keys that
      // were already matched for __typename.
      val rewardDiscountCheckpoint = com.fenbenix.chevron.fragment.RewardDiscountCheckpointImpl_ResponseAdapter.RewardDiscountCheckpoint.fromJson(reader,
          customScalarAdapters)

      return com.fenbenix.chevron.fragment.DiscountCheckpoints.Checkpoint(
        __typename = __typename!!,
        rewardDiscountCheckpoint = rewardDiscountCheckpoint
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.fragment.DiscountCheckpoints.Checkpoint,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.fenbenix.chevron.fragment.RewardDiscountCheckpointImpl_ResponseAdapter.RewardDiscountCheckpoint.toJson(writer, customScalarAdapters, value.rewardDiscountCheckpoint)
    }
  }
}
