/*
 * Converts the JSON response of the LinkPayPal operation into LinkPayPal.Data and back. Data reads
 * the single linkPayPal field and passes its object to the nested LinkPayPal adapter, wrapped so
 * that a JSON null gives a null payment and the object is buffered. The nested adapter reads
 * __typename, rewinds the buffered object and lets the BePayMethod fragment adapter read the same
 * fields again. Writing follows the same order.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.fragment.BePayMethodImpl_ResponseAdapter

object LinkPayPal_ResponseAdapter {
  object Data : Adapter<com.fenbenix.chevron.LinkPayPal.Data> {
    /**
     * Field names that selectName matches by position, so index 0 stands for linkPayPal.
     */
    val RESPONSE_FIELDS = listOf<String>(
      "linkPayPal"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.LinkPayPal.Data {
      var _linkPayPal: com.fenbenix.chevron.LinkPayPal.LinkPayPalPayment? = null
      while(true) {
        // The loop ends as soon as selectName returns anything other than 0, which leaves
        // _linkPayPal null if the field never appeared.
        when (reader.selectName(RESPONSE_FIELDS)) {
          // obj(true) buffers the whole object so the nested adapter's rewind can work, and
          // nullable() turns a JSON null into a null payment.
          0 -> _linkPayPal = LinkPayPal.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.LinkPayPal.Data(
        linkPayPal = _linkPayPal
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.LinkPayPal.Data
    ) {
      writer.name("linkPayPal")
      LinkPayPal.obj(true).nullable().toJson(writer, customScalarAdapters, value.linkPayPal)
    }
  }

  object LinkPayPal : Adapter<com.fenbenix.chevron.LinkPayPal.LinkPayPalPayment> {
    val RESPONSE_FIELDS = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.LinkPayPal.LinkPayPalPayment {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> {
            _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // The fragment reads the same object again from the start
      reader.rewind()
      val bePayMethod = BePayMethodImpl_ResponseAdapter.BePayMethod.fromJson(reader, customScalarAdapters)

      // __typename is required: if it was missing, _typename stays null and the !! throws a
      // NullPointerException.
      return com.fenbenix.chevron.LinkPayPal.LinkPayPalPayment(
        __typename = _typename!!,
        bePayMethod
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.LinkPayPal.LinkPayPalPayment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Output mirrors the read order, with __typename first and then the fragment's output for
      // the same value.
      BePayMethodImpl_ResponseAdapter.BePayMethod.toJson(writer, customScalarAdapters, value.bePayMethod)
    }
  }
}
