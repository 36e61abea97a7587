package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.SendOtp
import com.fenbenix.chevron.type.adapter.RequestOtpInput_InputAdapter

object SendOtp_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendOtp) {
    writer.name("input")
    RequestOtpInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
