/*
 * Writes the DeletePaymentMethod variables: a single input argument sent as a plain JSON string.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.DeletePaymentMethod
import com.fenbenix.chevron.type.adapter.AdapterHelpers

class DeletePaymentMethod_VariablesAdapter: Adapter<DeletePaymentMethod> {
  /**
   * fromJson always throws the error from writeOnlyError, so this adapter can only serialize.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePaymentMethod {
    throw AdapterHelpers.writeOnlyError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePaymentMethod) {
    writeVariables(writer, customScalarAdapters, value)
  }

  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeletePaymentMethod,
  ) {
    // value.input is a non-null String, so StringAdapter always writes a string value; the
    // enclosing object must be opened by the caller.
    writer.name("input")
    StringAdapter.toJson(writer, customScalarAdapters, value.input)
  }
}
