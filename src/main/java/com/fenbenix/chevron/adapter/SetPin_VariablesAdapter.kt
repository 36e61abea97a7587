package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.SetPin
import com.fenbenix.chevron.type.adapter.SetPinCodeInputType_InputAdapter

object SetPin_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPin) {
    writer.name("input")
    SetPinCodeInputType_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
