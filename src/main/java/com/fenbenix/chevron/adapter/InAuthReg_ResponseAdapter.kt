/*
 * Turns the InAuthReg operation's JSON response into its Data model and back. Data holds an
 * optional InAuthRegister object, which holds one required inAuthPayload string. Each fromJson
 * reads fields by their index in responseNames, and each toJson writes them back under the same
 * names.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.InAuthReg

object InAuthReg_ResponseAdapter {
  object Data: Adapter<InAuthReg.Data> {
    val responseNames: List<String> = listOf("inAuthRegister")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InAuthReg.Data {
      var _inAuthRegister: InAuthReg.InAuthRegister? = null
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          // obj(false) reads the nested object, and nullable turns a JSON null into a null
          // inAuthRegister.
          0 -> _inAuthRegister = InAuthRegister.obj(
          false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return InAuthReg.Data(
          inAuthRegister = _inAuthRegister
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InAuthReg.Data,
    ) {
      writer.name("inAuthRegister")
      InAuthRegister.obj(
      false).nullable().toJson(writer, customScalarAdapters, value.inAuthRegister)
    }
  }

  object InAuthRegister: Adapter<InAuthReg.InAuthRegister> {
    val responseNames: List<String> = listOf("inAuthPayload")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InAuthReg.InAuthRegister {
      var _inAuthPayload: String? = null
      // This unlabeled loop behaves like the labeled loops in the other adapters: a break inside
      // when leaves the while loop, not just the when.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _inAuthPayload = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without inAuthPayload throws NullPointerException here, because the field is
      // required.
      return InAuthReg.InAuthRegister(
          inAuthPayload = _inAuthPayload!!
        )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InAuthReg.InAuthRegister,
    ) {
      writer.name("inAuthPayload")
      StringAdapter.toJson(writer, customScalarAdapters, value.inAuthPayload)
    }
  }
}
