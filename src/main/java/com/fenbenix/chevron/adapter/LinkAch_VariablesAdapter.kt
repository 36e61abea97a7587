package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.LinkAch

object LinkAch_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkAch) {
    writer.name("sourceId")
    IntAdapter.toJson(writer, customScalarAdapters, value.sourceId)
  }
}
