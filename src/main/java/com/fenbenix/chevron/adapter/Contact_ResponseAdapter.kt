/*
 * Reads and writes the contact field of the Contact response as a nullable Boolean, with no nested
 * object.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.Contact

class Contact_ResponseAdapter {
  object Data: Adapter<com.fenbenix.chevron.Contact.Data> {
    val responseNames: List<String> = listOf("contact")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.Contact.Data {
      var _contact: Boolean? = null

      // Any selectName result other than 0 ends the loop; if contact never appears, _contact stays
      // null and the model is still built.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _contact = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.fenbenix.chevron.Contact.Data(
        contact = _contact
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.Contact.Data) {
      writer.name("contact")
      // NullableBooleanAdapter writes JSON null when contact is null, so the key is present in the
      // output either way.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.contact)
    }
  }
}
