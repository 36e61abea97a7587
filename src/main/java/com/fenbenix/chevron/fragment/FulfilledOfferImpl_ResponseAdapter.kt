/*
 * Reads and writes the FulfilledOffer fragment as a JSON object of five required fields. fromJson
 * stores each field in a nullable local as selectName matches its name, in whatever order the
 * fields arrive, and builds the data class once the names run out. toJson writes the fields back
 * in the fixed order of RESPONSE_NAMES.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.Decimal
import com.fenbenix.chevron.type.FulfilledOfferCategory
import com.fenbenix.chevron.type.adapter.FulfilledOfferCategory_ResponseAdapter

object FulfilledOfferImpl_ResponseAdapter {
  object FulfilledOffer : Adapter<com.fenbenix.chevron.fragment.FulfilledOffer> {
    /**
     * The index order here drives the when branches in fromJson: category is 0 and points is 4.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "category",
      "suffix",
      "title",
      "appliedOffers",
      "points"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.fragment.FulfilledOffer {
      var _category: FulfilledOfferCategory? = null

      var _suffix: String? = null

      var _title: String? = null

      var _appliedOffers: Int? = null

      var _points: Double? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _category = FulfilledOfferCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _suffix = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _appliedOffers = IntAdapter.fromJson(reader, customScalarAdapters)
          // points is a Decimal custom scalar, so the adapter registered for that type in
          // customScalarAdapters decodes it, and that adapter must produce a Double.
          4 -> _points = customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Every field is required, so a missing one makes its !! throw instead of yielding a partial
      // object.
      return com.fenbenix.chevron.fragment.FulfilledOffer(
        category = _category!!,
        suffix = _suffix!!,
        title = _title!!,
        appliedOffers = _appliedOffers!!,
        points = _points!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.fragment.FulfilledOffer) {
      writer.name("category")
      // The category enum is written as its raw string directly, not through its response adapter.
      writer.value(value.category.rawValue)
      writer.name("suffix")
      StringAdapter.toJson(writer, customScalarAdapters, value.suffix)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("appliedOffers")
      IntAdapter.toJson(writer, customScalarAdapters, value.appliedOffers)
      writer.name("points")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).toJson(writer, customScalarAdapters, value.points)
    }
  }
}
