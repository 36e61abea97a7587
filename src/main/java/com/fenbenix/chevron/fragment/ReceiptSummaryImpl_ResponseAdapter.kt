/*
 * Converts receipt summary data between JSON and the ReceiptSummary model in both directions.
 * fromJson matches each field name the reader presents against RESPONSE_NAMES, keeps the values in
 * local variables, and builds the model once the loop ends. toJson writes the same twelve keys in
 * a fixed order. The Decimal and CustomDateTime fields use adapters taken from the
 * CustomScalarAdapters passed to each call. Neither method opens or closes the JSON object itself,
 * so the caller must do that around each call.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.fenbenix.chevron.type.CustomDateTime
import com.fenbenix.chevron.type.Decimal
import com.fenbenix.chevron.type.RewardReceiptActivityType
import com.fenbenix.chevron.type.adapter.RewardReceiptActivityType_ResponseAdapter
import java.util.Date

object ReceiptSummaryImpl_ResponseAdapter {
  object ReceiptSummary : Adapter<com.fenbenix.chevron.fragment.ReceiptSummary> {
    /**
     * Every field starts as null and changes only when its key is read, so a missing key leaves
     * that field null; if a key appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.fragment.ReceiptSummary {
      var activityId: String? = null
      var burnedPoints: Double? = null
      var date: Date? = null
      var description: String? = null
      var imageUrl: String? = null
      var title: String? = null
      var detailsTitle: String? = null
      var detailsSubtext: String? = null
      var points: Double? = null
      var totalSale: Double? = null
      var transactionId: String? = null
      var type: RewardReceiptActivityType? = null
      while (true) {
        // selectName yields the position of the current name in RESPONSE_NAMES, so the branch
        // numbers must follow that list's order; for example, "title" is at index 5 and lands in
        // the title branch. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> activityId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The Double conversion for Decimal values comes from whatever adapter the caller
          // registered in customScalarAdapters; nullable() turns a JSON null into null instead of
          // handing it to that adapter.
          1 -> burnedPoints = customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).nullable().fromJson(reader, customScalarAdapters)
          // Dates are decoded the same way, by the adapter registered for CustomDateTime, wrapped
          // so that it accepts null.
          2 -> date = customScalarAdapters.responseAdapterFor<Date>(CustomDateTime.customDateTimeType).nullable().fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> detailsTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> detailsSubtext = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> points = customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).nullable().fromJson(reader, customScalarAdapters)
          9 -> totalSale = customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).nullable().fromJson(reader, customScalarAdapters)
          10 -> transactionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> type = RewardReceiptActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // type is the only field asserted non-null. A response without a type key leaves it null and
      // throws NullPointerException here, while the other eleven fields may be absent and stay
      // null.
      return com.fenbenix.chevron.fragment.ReceiptSummary(
        activityId = activityId,
        burnedPoints = burnedPoints,
        date = date,
        description = description,
        imageUrl = imageUrl,
        title = title,
        detailsTitle = detailsTitle,
        detailsSubtext = detailsSubtext,
        points = points,
        totalSale = totalSale,
        transactionId = transactionId,
        type = type!!
      )
    }

    /**
     * Writes every key in RESPONSE_NAMES order, including keys whose value is null; the nullable
     * wrappers emit JSON null rather than calling the scalar adapters with null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.ReceiptSummary,
    ) {
      writer.name("activityId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.activityId)

      writer.name("burnedPoints")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).nullable().toJson(writer, customScalarAdapters, value.burnedPoints)

      writer.name("date")
      customScalarAdapters.responseAdapterFor<Date>(CustomDateTime.customDateTimeType).nullable().toJson(writer, customScalarAdapters, value.date)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("detailsTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.detailsTitle)

      writer.name("detailsSubtext")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.detailsSubtext)

      writer.name("points")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).nullable().toJson(writer, customScalarAdapters, value.points)

      writer.name("totalSale")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).nullable().toJson(writer, customScalarAdapters, value.totalSale)

      writer.name("transactionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.transactionId)

      writer.name("type")
      RewardReceiptActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * The order of this list sets the indices that fromJson switches on. Inserting or reordering a
     * name without updating the when branches would send values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("activityId",
        "burnedPoints",
        "date",
        "description",
        "imageUrl",
        "title",
        "detailsTitle",
        "detailsSubtext",
        "points",
        "totalSale",
        "transactionId",
        "type")
  }
}
