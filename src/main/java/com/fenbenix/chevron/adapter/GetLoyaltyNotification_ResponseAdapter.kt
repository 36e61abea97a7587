/*
 * Converts the loyalty notification query's JSON response to its Data class and back. Data reads
 * one nullable field through the nested GetLoyaltyNotification adapter. That adapter reads
 * __typename, rewinds the buffered object and passes it to LoyaltyNotificationImpl_ResponseAdapter
 * for the fragment's fields. Inside this object, the simple name GetLoyaltyNotification means the
 * nested adapter, so the query's classes are written with their full package names.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.fragment.LoyaltyNotification
import com.fenbenix.chevron.fragment.LoyaltyNotificationImpl_ResponseAdapter

object GetLoyaltyNotification_ResponseAdapter {

  object Data : Adapter<com.fenbenix.chevron.GetLoyaltyNotification.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.GetLoyaltyNotification.Data {
      var _getLoyaltyNotification: com.fenbenix.chevron.GetLoyaltyNotification.GetLoyaltyNotification? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so the nested adapter can rewind it. nullable() maps JSON
          // null, or an absent field, to null.
          0 -> _getLoyaltyNotification = GetLoyaltyNotification.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.GetLoyaltyNotification.Data(
        getLoyaltyNotification = _getLoyaltyNotification
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.GetLoyaltyNotification.Data) {
      writer.name("getLoyaltyNotification")
      GetLoyaltyNotification.obj(true).nullable().toJson(writer, customScalarAdapters, value.getLoyaltyNotification)
    }

    val RESPONSE_NAMES: List<String> = listOf("getLoyaltyNotification")
  }

  object GetLoyaltyNotification : Adapter<com.fenbenix.chevron.GetLoyaltyNotification.GetLoyaltyNotification> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.GetLoyaltyNotification.GetLoyaltyNotification {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again, this time through the fragment adapter
      reader.rewind()
      // Rereads the object from its start, which relies on the buffering requested in Data.
      val loyaltyNotification: LoyaltyNotification = LoyaltyNotificationImpl_ResponseAdapter.LoyaltyNotification.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException when the response object lacked __typename.
      return com.fenbenix.chevron.GetLoyaltyNotification.GetLoyaltyNotification(
        __typename = __typename!!,
        loyaltyNotification = loyaltyNotification
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.GetLoyaltyNotification.GetLoyaltyNotification) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the fragment's fields to the object already holding __typename, without opening a
      // new object.
      LoyaltyNotificationImpl_ResponseAdapter.LoyaltyNotification.toJson(writer, customScalarAdapters, value.loyaltyNotification)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
