package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.fragment.UserRewardDataImpl_ResponseAdapter

object PurchaseFuelRollbackVoucher_ResponseAdapter {
  object Data : Adapter<com.fenbenix.chevron.PurchaseFuelRollbackVoucher.Data> {
    val RESPONSE_NAMES: List<String> = listOf("purchaseFuelRollbackVoucher")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.PurchaseFuelRollbackVoucher.Data {
      var _purchaseFuelRollbackVoucher: com.fenbenix.chevron.PurchaseFuelRollbackVoucher.PurchaseFuelRollbackVoucher? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _purchaseFuelRollbackVoucher = PurchaseFuelRollbackVoucher.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.PurchaseFuelRollbackVoucher.Data(
        purchaseFuelRollbackVoucher = _purchaseFuelRollbackVoucher
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.PurchaseFuelRollbackVoucher.Data) {
      writer.name("purchaseFuelRollbackVoucher")
      PurchaseFuelRollbackVoucher.obj(true).nullable().toJson(writer, customScalarAdapters, value.purchaseFuelRollbackVoucher)
    }
  }

  object PurchaseFuelRollbackVoucher : Adapter<com.fenbenix.chevron.PurchaseFuelRollbackVoucher.PurchaseFuelRollbackVoucher> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.PurchaseFuelRollbackVoucher.PurchaseFuelRollbackVoucher {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same (buffered) object again from its start.
      reader.rewind()
      val userRewardData = UserRewardDataImpl_ResponseAdapter.UserRewardData.fromJson(reader, customScalarAdapters)
      return com.fenbenix.chevron.PurchaseFuelRollbackVoucher.PurchaseFuelRollbackVoucher(__typename = __typename!!, userRewardData = userRewardData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.PurchaseFuelRollbackVoucher.PurchaseFuelRollbackVoucher) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserRewardDataImpl_ResponseAdapter.UserRewardData.toJson(writer, customScalarAdapters, value.userRewardData)
    }
  }
}
