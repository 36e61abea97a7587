package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.AddGiftCard
import com.fenbenix.chevron.type.adapter.LinkGiftCardInput_InputAdapter

object AddGiftCard_VariablesAdapter {
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddGiftCard) {
    writer.name("input")
    LinkGiftCardInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
