package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.StartPayTransaction
import com.fenbenix.chevron.type.adapter.StartPayInput_InputAdapter

object StartPayTransaction_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartPayTransaction) {
    writer.name("input")
    StartPayInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
