/*
 * Converts the Address fragment to and from JSON field by field. Neither method opens or closes
 * the object, so the reader or writer must already be inside it.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class AddressImpl_ResponseAdapter {
  object Address : Adapter<com.fenbenix.chevron.fragment.Address> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.fragment.Address {
      var _address: String? = null
      var _city: String? = null
      var _state: String? = null
      var _zip: String? = null

      // Fields may come in any order, because selectName returns each name's index in
      // RESPONSE_NAMES. A repeated field overwrites the earlier value, and any other result ends
      // the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _address = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field that never appeared leaves its variable null, so the !! throws instead of building
      // a partial Address.
      return com.fenbenix.chevron.fragment.Address(
        address = _address!!,
        city = _city!!,
        state = _state!!,
        zip = _zip!!
      )
    }

    /**
     * This order must match the when branches above; for example, index 2 is stored as state.
     */
    val RESPONSE_NAMES = listOf("address", "city", "state", "zip")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.fragment.Address) {
      writer.name("address")
      StringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zip")
      StringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }
}
