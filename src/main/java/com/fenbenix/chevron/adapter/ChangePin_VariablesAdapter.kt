/*
 * Writes the ChangePin operation's variables as JSON. The input object is serialized by
 * ChangePinCodeInputType_InputAdapter, and reading variables back is refused.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.ChangePin
import com.fenbenix.chevron.type.adapter.ChangePinCodeInputType_InputAdapter

public object ChangePin_VariablesAdapter : Adapter<ChangePin> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePin {
    // Variables only travel out with a request, so there is no read path and any call fails at
    // once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChangePin) {
    writer.name("input")
    // obj wraps the input adapter's fields in a JSON object under the "input" name written just
    // above.
    ChangePinCodeInputType_InputAdapter.obj(buffered = false).toJson(writer, customScalarAdapters,
        value.input)
  }
}
