/*
 * Converts the LoyaltyNotification fragment between GraphQL JSON and its Kotlin object using
 * Apollo adapters. fromJson matches field names against RESPONSE_NAMES, keeps each value in a
 * local variable, and builds the object once selectName gives an index outside 0..3; toJson writes
 * the four fields in a fixed order.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object LoyaltyNotificationImpl_ResponseAdapter {
  object LoyaltyNotification : Adapter<com.fenbenix.chevron.fragment.LoyaltyNotification> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.LoyaltyNotification {
      var _descriptions: List<String>? = null
      var _points: Int? = null
      var _subtext: String? = null
      var _title: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Decodes a JSON array whose elements are each read as a non-null string.
          0 -> _descriptions = StringAdapter.list().fromJson(reader, customScalarAdapters)
          1 -> _points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subtext = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If descriptions, subtext or title never arrived, the !! throws a NullPointerException;
      // points may be missing or null and then stays null.
      return com.fenbenix.chevron.fragment.LoyaltyNotification(
        descriptions = _descriptions!!,
        points = _points,
        subtext = _subtext!!,
        title = _title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.fragment.LoyaltyNotification
    ) {
      writer.name("descriptions")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.descriptions)
      writer.name("points")
      // NullableIntAdapter writes a JSON null when points is null.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.points)
      writer.name("subtext")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtext)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    /**
     * Each name's position must match its branch in fromJson; for example "points" is index 1, so
     * its value is stored in _points.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "descriptions",
      "points",
      "subtext",
      "title"
    )}
}
