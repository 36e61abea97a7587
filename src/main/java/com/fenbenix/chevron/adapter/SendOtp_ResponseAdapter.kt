/*
 * Maps the SendOtp response to and from JSON: a Data wrapper holds an optional requestOtp object,
 * whose only field is a required success flag. Data.fromJson reads requestOtp through
 * obj(false).nullable(), which turns a JSON null into a null requestOtp and otherwise hands the
 * inner object to RequestOtp.fromJson. toJson walks the same path in reverse.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.SendOtp

object SendOtp_ResponseAdapter {
  object Data : Adapter<SendOtp.Data> {
    val RESPONSE_NAMES: List<String> = listOf("requestOtp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendOtp.Data {
      var requestOtp: SendOtp.RequestOtp? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the requestOtp key appears twice, it is parsed again and the last occurrence wins.
          0 -> requestOtp = RequestOtp.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendOtp.Data(
        requestOtp = requestOtp
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendOtp.Data,
    ) {
      writer.name("requestOtp")
      RequestOtp.obj(false).nullable().toJson(writer, customScalarAdapters, value.requestOtp)
    }
  }

  object RequestOtp : Adapter<SendOtp.RequestOtp> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendOtp.RequestOtp {
      var success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the outer field, success is mandatory: a requestOtp object without it makes the !!
      // throw NullPointerException. So {"requestOtp":{}} fails, while {"requestOtp":null} parses
      // to a null requestOtp.
      return SendOtp.RequestOtp(
        success = success!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendOtp.RequestOtp,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
