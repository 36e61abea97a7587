/*
 * Converts the ReceiptSummaries operation's JSON response into nested data objects and back. Data
 * reads getReceiptSummaries through GetReceiptSummaries, which reads a receipts array and a
 * totalCount integer, and each array element goes to Receipt. Receipt reads __typename, rewinds,
 * and lets the ReceiptSummary fragment adapter read the same element again. That needs each
 * element buffered, so Receipt is wrapped with obj(true). The outer object carries no fragment and
 * is read unbuffered with obj(false).
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.ReceiptSummaries
import com.fenbenix.chevron.fragment.ReceiptSummaryImpl_ResponseAdapter

public object ReceiptSummaries_ResponseAdapter {
  /**
   * @see [ReceiptSummaries.Data]
   */
  public object Data : Adapter<ReceiptSummaries.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
          "getReceiptSummaries"
        )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReceiptSummaries.Data {
      var getReceiptSummaries: ReceiptSummaries.GetReceiptSummaries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key and a JSON null both leave getReceiptSummaries null; unlike receipts and
          // totalCount, it may be absent.
          0 -> getReceiptSummaries =
              GetReceiptSummaries.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReceiptSummaries.Data(
        getReceiptSummaries = getReceiptSummaries,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReceiptSummaries.Data,
    ) {
      writer.name("getReceiptSummaries")
      GetReceiptSummaries.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.getReceiptSummaries)
    }
  }

  /**
   * @see [ReceiptSummaries.GetReceiptSummaries]
   */
  public object GetReceiptSummaries : Adapter<ReceiptSummaries.GetReceiptSummaries> {
    /**
     * selectName returns positions in this list: 0 routes to receipts and 1 to totalCount, in
     * whatever order the keys arrive.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
          "receipts",
          "totalCount"
        )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReceiptSummaries.GetReceiptSummaries {
      var receipts: List<ReceiptSummaries.Receipt>? = null
      var totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the buffered Receipt adapter to each element;
          // with no nullable() wrapper, a JSON null here is not turned into a Kotlin null.
          0 -> receipts =
              Receipt.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. For {"totalCount": 2} with no receipts key, receipts!! throws
      // NullPointerException, while an empty array gives an empty list and passes.
      return ReceiptSummaries.GetReceiptSummaries(
        receipts = receipts!!,
        totalCount = totalCount!!,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReceiptSummaries.GetReceiptSummaries,
    ) {
      writer.name("receipts")
      // Writes the array with each element as one object that holds __typename followed by the
      // fragment's fields.
      Receipt.obj(true).list().toJson(writer, customScalarAdapters,
          value.receipts)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * @see [ReceiptSummaries.Receipt]
   */
  public object Receipt : Adapter<ReceiptSummaries.Receipt> {
    public val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
        )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReceiptSummaries.Receipt {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is matched here; the rest of the element is left for the fragment
          // adapter.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the start of the same object again
      reader.rewind()
      // After the rewind, the fragment adapter reads the element from its start, so it sees every
      // key, not just those that came after __typename.
      val receiptSummary = ReceiptSummaryImpl_ResponseAdapter.ReceiptSummary.fromJson(reader,
          customScalarAdapters)
      // Throws if any element had no __typename, which fails the whole list.
      val typename = __typename!!
      return ReceiptSummaries.Receipt(
        __typename = typename,
        receiptSummary = receiptSummary,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReceiptSummaries.Receipt,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object after __typename, matching the flat shape
      // that fromJson reads.
      ReceiptSummaryImpl_ResponseAdapter.ReceiptSummary.toJson(writer, customScalarAdapters,
          value.receiptSummary)
    }
  }
}
