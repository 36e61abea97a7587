package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.StartLinkPlccP97
import com.fenbenix.chevron.type.adapter.StartLinkPlccInput_InputAdapter

object StartLinkPlccP97_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartLinkPlccP97) {
    writer.name("input")
    StartLinkPlccInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
