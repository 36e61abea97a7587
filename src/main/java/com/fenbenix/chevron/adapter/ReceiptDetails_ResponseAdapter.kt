/*
 * Converts the JSON response of the ReceiptDetails operation into ReceiptDetails.Data and back.
 * Data reads the top-level getReceiptDetails field and hands its object to GetReceiptDetails.
 * GetReceiptDetails reads __typename itself, then rewinds and lets the ReceiptDetails fragment
 * adapter read the whole object again. The rewind works because Data wraps GetReceiptDetails with
 * obj(true), which buffers that object before it is read.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.ReceiptDetails
import com.fenbenix.chevron.fragment.ReceiptDetailsImpl_ResponseAdapter

public object ReceiptDetails_ResponseAdapter {
  /**
   * @see [ReceiptDetails.Data]
   */
  public object Data : Adapter<ReceiptDetails.Data> {
    /**
     * selectName returns the position of a matched name in this list, so case 0 in fromJson means
     * getReceiptDetails; reordering the list changes which branch runs.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
          "getReceiptDetails"
        )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReceiptDetails.Data {
      var getReceiptDetails: ReceiptDetails.GetReceiptDetails? = null

      // The loop reads keys until selectName gives anything but 0. A missing key and a JSON null
      // both leave getReceiptDetails as null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that GetReceiptDetails can rewind it; without
          // buffering there would be nothing to rewind to.
          0 -> getReceiptDetails =
              GetReceiptDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReceiptDetails.Data(
        getReceiptDetails = getReceiptDetails,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReceiptDetails.Data,
    ) {
      writer.name("getReceiptDetails")
      // nullable() writes JSON null when the field is null and only calls the object adapter for a
      // non-null value.
      GetReceiptDetails.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.getReceiptDetails)
    }
  }

  /**
   * @see [ReceiptDetails.GetReceiptDetails]
   */
  public object GetReceiptDetails : Adapter<ReceiptDetails.GetReceiptDetails> {
    public val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
        )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReceiptDetails.GetReceiptDetails {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is taken here; the fragment adapter reads the other keys after the
          // rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the start of the same object again
      reader.rewind()
      // The fragment adapter gets the same reader, so its fields come from this same object, not
      // from a nested one.
      val receiptDetails = ReceiptDetailsImpl_ResponseAdapter.ReceiptDetails.fromJson(reader,
          customScalarAdapters)
      // Throws NullPointerException if the response had no __typename or had it as null.
      val typename = __typename!!
      return ReceiptDetails.GetReceiptDetails(
        __typename = typename,
        receiptDetails = receiptDetails,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReceiptDetails.GetReceiptDetails,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object right after __typename, which
      // gives the same flat shape that fromJson reads.
      ReceiptDetailsImpl_ResponseAdapter.ReceiptDetails.toJson(writer, customScalarAdapters,
          value.receiptDetails)
    }
  }
}
