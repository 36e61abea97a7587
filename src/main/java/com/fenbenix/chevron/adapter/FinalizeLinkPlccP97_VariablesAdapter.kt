package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.FinalizeLinkPlccP97
import com.fenbenix.chevron.type.adapter.FinalizeLinkPlccInput_InputAdapter

object FinalizeLinkPlccP97_VariablesAdapter {
  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinalizeLinkPlccP97) {
    writer.name("input")
    FinalizeLinkPlccInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
