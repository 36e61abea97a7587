package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.EditUserId
import com.fenbenix.chevron.type.adapter.UpdateUserIdentifierInputType_InputAdapter

object EditUserId_VariablesAdapter {
  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditUserId) {
    writer.name("input")
    UpdateUserIdentifierInputType_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
