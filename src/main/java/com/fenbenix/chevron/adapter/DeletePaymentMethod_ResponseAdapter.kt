/*
 * Converts the DeletePaymentMethod response, a single nullable Boolean under
 * deletePaymentMethodById, to and from its Data model.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.DeletePaymentMethod

class DeletePaymentMethod_ResponseAdapter {
  object Data: Adapter<DeletePaymentMethod.Data> {
    val responseNames: List<String> = listOf("deletePaymentMethodById")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePaymentMethod.Data {
      var _deletePaymentMethodById: Boolean? = null

      // Reading stops at the first selectName result other than 0; an absent
      // deletePaymentMethodById leaves the field null rather than failing, since no !! is applied
      // here.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _deletePaymentMethodById = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeletePaymentMethod.Data(
        deletePaymentMethodById = _deletePaymentMethodById
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePaymentMethod.Data) {
      writer.name("deletePaymentMethodById")
      // A null value is written as JSON null, not omitted, so a round trip keeps the key.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deletePaymentMethodById)
    }
  }
}
