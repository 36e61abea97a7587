/*
 * Serializes the Contact operation's variables: toJson delegates to writeVariables, which emits
 * the single input argument through ContactInput_InputAdapter.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.Contact
import com.fenbenix.chevron.type.adapter.AdapterHelpers
import com.fenbenix.chevron.type.adapter.ContactInput_InputAdapter

class Contact_VariablesAdapter: Adapter<Contact> {
  /**
   * Variables are only written, so fromJson never returns normally; it throws whatever
   * writeOnlyError produces.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Contact {
    throw AdapterHelpers.writeOnlyError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Contact) {
    writeVariables(writer, customScalarAdapters, value)
  }

  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Contact,
  ) {
    // Writes one name/value pair and no braces, so the caller must already have opened the
    // enclosing variables object.
    writer.name("input")
    ContactInput_InputAdapter.instance.obj(
        false).toJson(writer, customScalarAdapters, value.input)
  }
}
