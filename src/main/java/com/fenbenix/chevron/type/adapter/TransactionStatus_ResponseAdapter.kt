/*
 * Maps TransactionStatus to and from the plain JSON string the GraphQL API uses for it, comparing
 * against each constant's rawValue.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.TransactionStatus

internal object TransactionStatus_ResponseAdapter : Adapter<TransactionStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionStatus {
    // A null from nextString fails here through the !! and never reaches the UNKNOWN__ fallback
    // below.
    val rawValue = reader.nextString()!!
    // Values the client does not know fall back to UNKNOWN__
    return TransactionStatus.values().firstOrNull { it.rawValue == rawValue } ?: TransactionStatus.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TransactionStatus,
  ) {
    // Only rawValue is written, so a status read as UNKNOWN__ cannot round-trip to its original
    // server string.
    writer.value(value.rawValue)
  }
}
