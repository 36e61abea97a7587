package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.fragment.BePayMethodImpl_ResponseAdapter

object AddGiftCard_ResponseAdapter {
  object Data : Adapter<com.fenbenix.chevron.AddGiftCard.Data> {
    val RESPONSE_NAMES: List<String> = listOf("linkGiftCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.AddGiftCard.Data {
      var _linkGiftCard: com.fenbenix.chevron.AddGiftCard.LinkGiftCard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _linkGiftCard = LinkGiftCard.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.AddGiftCard.Data(
        linkGiftCard = _linkGiftCard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.AddGiftCard.Data) {
      writer.name("linkGiftCard")
      LinkGiftCard.obj(true).nullable().toJson(writer, customScalarAdapters, value.linkGiftCard)
    }
  }

  object LinkGiftCard : Adapter<com.fenbenix.chevron.AddGiftCard.LinkGiftCard> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.AddGiftCard.LinkGiftCard {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same (buffered) object again from its start.
      reader.rewind()
      val bePayMethod = BePayMethodImpl_ResponseAdapter.BePayMethod.fromJson(reader, customScalarAdapters)
      return com.fenbenix.chevron.AddGiftCard.LinkGiftCard(__typename = __typename!!, bePayMethod = bePayMethod)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.AddGiftCard.LinkGiftCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BePayMethodImpl_ResponseAdapter.BePayMethod.toJson(writer, customScalarAdapters, value.bePayMethod)
    }
  }
}
