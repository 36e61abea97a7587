package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.AddCreditCard
import com.fenbenix.chevron.type.adapter.LinkCoFInput_InputAdapter

object AddCreditCard_VariablesAdapter {
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddCreditCard) {
    writer.name("cofData")
    LinkCoFInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.cofData)
  }
}
