/*
 * Converts the JSON response of the GetRecentStores query to and from its models. Data holds an
 * optional RecentStores, which pairs an optional list of optional Store entries with a required
 * count. Store reads __typename, rewinds, and lets the store fragment adapter read the same object
 * again, so RecentStores wraps it with obj(true) to get a rewindable buffered reader.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.GetRecentStores
import com.fenbenix.chevron.fragment.StoreImpl_ResponseAdapter

object GetRecentStores_ResponseAdapter {
  object Data : Adapter<GetRecentStores.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
    "recentStores"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecentStores.Data {
      var recentStores: GetRecentStores.RecentStores? = null

      // The loop ends at the first non-matching selectName result, and recentStores stays null if
      // the key never came.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recentStores = RecentStores.obj(false).nullable().fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }

      return GetRecentStores.Data(
               recentStores
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecentStores.Data) {
      writer.name("recentStores")
      RecentStores.obj(false).nullable().toJson(writer, customScalarAdapters, value.recentStores)
    }
  }

  object Store : Adapter<GetRecentStores.Store> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecentStores.Store {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object
      reader.rewind()
      val store = StoreImpl_ResponseAdapter.Store.fromJson(reader, customScalarAdapters)

      // An object missing __typename fails here with a NullPointerException.
      return GetRecentStores.Store(
               __typename!!,
          store
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecentStores.Store) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields straight into this object, with no key of its own.
      StoreImpl_ResponseAdapter.Store.toJson(writer, customScalarAdapters, value.store)
    }
  }

  object RecentStores : Adapter<GetRecentStores.RecentStores> {
    val RESPONSE_NAMES: List<String> = listOf(
    "stores",
        "count"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecentStores.RecentStores {
      var stores: List<GetRecentStores.Store?>? = null
      var count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reading inward from the outside, the list may be JSON null, each element may be JSON
          // null, and each non-null element is buffered for Store's rewind.
          0 -> stores = Store.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters) 
          1 -> count = IntAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }

      // count!! makes count required even though stores may be absent, so a response with stores
      // but no count fails with a NullPointerException.
      return GetRecentStores.RecentStores(
          stores,
               count!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecentStores.RecentStores) {
      writer.name("stores")
      Store.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.stores)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }
}
