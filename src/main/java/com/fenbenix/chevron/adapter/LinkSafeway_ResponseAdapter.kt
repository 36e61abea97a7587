/*
 * Reads and writes the LinkSafeway response, which holds one required Boolean,
 * linkSafewayRewardsCard.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.LinkSafeway

object LinkSafeway_ResponseAdapter {
  object Data : Adapter<LinkSafeway.Data> {
    val RESPONSE_FIELDS = listOf<String>(
      "linkSafewayRewardsCard"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkSafeway.Data {
      var _linkSafewayRewardsCard: Boolean? = null
      // The loop ends once selectName returns anything other than 0, the index of
      // linkSafewayRewardsCard.
      while(true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _linkSafewayRewardsCard = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The Boolean is required: a missing field leaves _linkSafewayRewardsCard null, and the !!
      // then throws a NullPointerException.
      return LinkSafeway.Data(
        linkSafewayRewardsCard = _linkSafewayRewardsCard!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LinkSafeway.Data
    ) {
      // Only the field name and its value are written, and no enclosing object is opened here.
      writer.name("linkSafewayRewardsCard")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.linkSafewayRewardsCard)
    }
  }
}
