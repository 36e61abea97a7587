/*
 * Converts the ReturnFuelRollbackVoucher response between JSON and its model. The optional result
 * object carries its __typename plus the fields of the UserRewardData fragment. That object is
 * read twice: first for __typename, then, after a rewind, by the fragment adapter from the same
 * object. Writing mirrors this: it emits __typename and lets the fragment adapter add its fields
 * to the same object instead of a nested one.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.fragment.UserRewardDataImpl_ResponseAdapter

object ReturnFuelRollbackVoucher_ResponseAdapter {
  object Data : Adapter<com.fenbenix.chevron.ReturnFuelRollbackVoucher.Data> {
    val RESPONSE_NAMES: List<String> = listOf("returnFuelRollbackVoucher")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.ReturnFuelRollbackVoucher.Data {
      var returnFuelRollbackVoucher: com.fenbenix.chevron.ReturnFuelRollbackVoucher.ReturnFuelRollbackVoucherResult? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the result object so that the reader passed to the inner adapter can
          // be rewound, and the rewind in ReturnFuelRollbackVoucher.fromJson depends on that
          // buffering.
          0 -> returnFuelRollbackVoucher =
              ReturnFuelRollbackVoucher.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.ReturnFuelRollbackVoucher.Data(
        returnFuelRollbackVoucher = returnFuelRollbackVoucher
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.ReturnFuelRollbackVoucher.Data,
    ) {
      writer.name("returnFuelRollbackVoucher")
      ReturnFuelRollbackVoucher.obj(true).nullable().toJson(writer, customScalarAdapters, value.returnFuelRollbackVoucher)
    }
  }

  object ReturnFuelRollbackVoucher : Adapter<com.fenbenix.chevron.ReturnFuelRollbackVoucher.ReturnFuelRollbackVoucherResult> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.ReturnFuelRollbackVoucher.ReturnFuelRollbackVoucherResult {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is taken on this first pass; the fragment's own fields are left for
          // the second read.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val userRewardData = UserRewardDataImpl_ResponseAdapter.UserRewardData.fromJson(reader, customScalarAdapters)
      // __typename is required, so if the object lacked it, the !! throws NullPointerException
      // after the fragment has already been read.
      return com.fenbenix.chevron.ReturnFuelRollbackVoucher.ReturnFuelRollbackVoucherResult(
        __typename = __typename!!,
        userRewardData = userRewardData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.ReturnFuelRollbackVoucher.ReturnFuelRollbackVoucherResult,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes into the object already opened for __typename, so its fields
      // sit beside __typename at the same level.
      UserRewardDataImpl_ResponseAdapter.UserRewardData.toJson(writer, customScalarAdapters, value.userRewardData)
    }
  }
}
