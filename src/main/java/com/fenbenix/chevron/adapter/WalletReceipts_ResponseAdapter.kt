/*
 * Apollo response adapters that turn the WalletReceipts query's JSON into WalletReceipts.Data and
 * back. Data reads an optional getReceiptSummaries object. That object's adapter reads a required
 * receipts list, and each entry is handled by Receipt. Receipt reads only __typename itself, then
 * rewinds so the ReceiptSummary fragment adapter can parse the same JSON object again. The toJson
 * methods write the same nesting, with the fragment's fields written flat into each receipt
 * object.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.WalletReceipts
import com.fenbenix.chevron.fragment.ReceiptSummaryImpl_ResponseAdapter

class WalletReceipts_ResponseAdapter {
  object Data: Adapter<WalletReceipts.Data> {
    val RESPONSE_KEYS: List<String> = listOf("getReceiptSummaries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletReceipts.Data {
      var _receiptSummaries: WalletReceipts.GetReceiptSummaries? = null
      loop@ while (true) {
        // Any result other than index 0 from selectName ends the loop.
        when (reader.selectName(RESPONSE_KEYS)) {
          // Through nullable, a JSON null gives a null receiptSummaries, and an absent field
          // leaves the initial null in place.
          0 -> _receiptSummaries = GetReceiptSummaries.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return WalletReceipts.Data(
        getReceiptSummaries = _receiptSummaries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletReceipts.Data) {
      writer.name("getReceiptSummaries")
      GetReceiptSummaries.obj(false).nullable().toJson(writer, customScalarAdapters, value.getReceiptSummaries)
    }
  }

  object GetReceiptSummaries: Adapter<WalletReceipts.GetReceiptSummaries> {
    val RESPONSE_KEYS: List<String> = listOf("receipts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletReceipts.GetReceiptSummaries {
      var _receipts: List<WalletReceipts.Receipt>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // obj(true) buffers each receipt object, which Receipt needs because it rewinds the
          // reader.
          0 -> _receipts = Receipt.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing receipts field leaves _receipts null, and the !! below throws a
      // NullPointerException.
      return WalletReceipts.GetReceiptSummaries(
        receipts = _receipts!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletReceipts.GetReceiptSummaries) {
      writer.name("receipts")
      Receipt.obj(true).list().toJson(writer, customScalarAdapters, value.receipts)
    }
  }

  object Receipt: Adapter<WalletReceipts.Receipt> {
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletReceipts.Receipt {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding to the start of the buffered object lets the fragment adapter read every field,
      // including the ones passed over while looking for __typename.
      reader.rewind()
      val receiptSummary = ReceiptSummaryImpl_ResponseAdapter.ReceiptSummary.fromJson(reader, customScalarAdapters)

      // __typename is required; if it was absent, the !! below throws.
      return WalletReceipts.Receipt(
        __typename = __typename!!,
        receiptSummary = receiptSummary
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletReceipts.Receipt) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same object with no name of its own, matching how
      // fromJson read them.
      ReceiptSummaryImpl_ResponseAdapter.ReceiptSummary.toJson(writer, customScalarAdapters, value.receiptSummary)
    }
  }
}
