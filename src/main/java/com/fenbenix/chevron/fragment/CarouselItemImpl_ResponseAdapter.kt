/*
 * Converts the carousel-item fragment between JSON and the CarouselItem data class. fromJson and
 * toJson hand off to readCarouselItem and writeCarouselItem. These map the five nullable strings
 * through NullableStringAdapter and the enum-typed carouselItemType through
 * CarouselItemType_ResponseAdapter. Neither method opens or closes the JSON object, so the caller
 * must already be inside it.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.fenbenix.chevron.type.CarouselItemType
import com.fenbenix.chevron.type.adapter.CarouselItemType_ResponseAdapter

class CarouselItemImpl_ResponseAdapter {
  object CarouselItem : Adapter<com.fenbenix.chevron.fragment.CarouselItem> {
    /**
     * Positions 0 to 5 must match the when branches in readCarouselItem. Changing the list order
     * without renumbering would store values in the wrong fields.
     */
    val responseNames: List<String> = listOf(
      "actionUrl",
      "backgroundImageUrl",
      "carouselItemType",
      "iconImageUrl",
      "message",
      "title"
    )

    fun readCarouselItem(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.CarouselItem {
      // All six start null, so any name missing from the JSON stays null in the built item.
      var actionUrl: String? = null
      var backgroundImageUrl: String? = null
      var carouselItemType: CarouselItemType? = null
      var iconImageUrl: String? = null
      var message: String? = null
      var title: String? = null
      while(true) {
        // Names can arrive in any order. For {"title":"Hi","message":"Go"}, selectName gives 5 and
        // then 4, which sets title and message. After that, any index outside 0 to 5 ends the
        // loop, and the other four fields are still null.
        when (reader.selectName(responseNames)) {
          0 -> actionUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> backgroundImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps the type adapter so that a JSON null becomes a null carouselItemType
          // and never reaches the enum adapter.
          2 -> carouselItemType = CarouselItemType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> iconImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.fragment.CarouselItem(
        actionUrl = actionUrl,
        backgroundImageUrl = backgroundImageUrl,
        carouselItemType = carouselItemType,
        iconImageUrl = iconImageUrl,
        message = message,
        title = title
      )
    }

    fun writeCarouselItem(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.CarouselItem
    ) {
      writer.name("actionUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.actionUrl)
      writer.name("backgroundImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundImageUrl)
      writer.name("carouselItemType")
      // The same nullable() wrapper lets a null carouselItemType be written without calling the
      // enum adapter on it.
      CarouselItemType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.carouselItemType)
      writer.name("iconImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconImageUrl)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.CarouselItem = readCarouselItem(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.CarouselItem
    ) = writeCarouselItem(writer, customScalarAdapters, value)
  }
}
