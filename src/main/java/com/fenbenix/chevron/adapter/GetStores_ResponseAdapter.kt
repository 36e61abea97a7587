/*
 * Reads and writes the JSON response of the store query as three nested adapters. Data takes the
 * nullable "stores" field. Stores takes a nullable list of nullable entries and a required
 * "count". Store reads "__typename", then rewinds and passes the same entry to the shared store
 * fragment adapter. Writing mirrors this nesting and emits "stores" before "count".
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.GetStores
import com.fenbenix.chevron.fragment.StoreImpl_ResponseAdapter

public object GetStores_ResponseAdapter {
  public object Data : Adapter<GetStores.Data> {
    public val responseNames: List<String> = listOf(
      "stores",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetStores.Data {
      // Null when the key is missing or holds JSON null, which matches the nullable Data.stores.
      var stores: GetStores.Stores? = null
      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> stores =
            Stores.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetStores.Data(
        stores = stores
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetStores.Data,
    ) {
      writer.name("stores")
      Stores.obj(false).nullable().toJson(writer, customScalarAdapters, value.stores)
    }
  }

  public object Stores : Adapter<GetStores.Stores> {
    public val responseNames: List<String> = listOf(
      "stores",
      "count"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetStores.Stores {
      // Both the list and each of its entries may be null, so {"stores": [null], "count": 1}
      // yields a one-element list holding null.
      var stores: List<GetStores.Store?>? = null
      var count: Int? = null
      while(true) {
        when (reader.selectName(responseNames)) {
          // Entries are buffered (true) because Store.fromJson rewinds to read the same entry
          // twice; the two nullable wrappers allow both a null list and null entries.
          0 -> stores =
            Store.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetStores.Stores(
        stores = stores,
        count = count!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetStores.Stores,
    ) {
      writer.name("stores")
      Store.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.stores)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  public object Store : Adapter<GetStores.Store> {
    public val responseNames: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetStores.Store {
      var typename: String? = null
      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the buffered entry lets the fragment adapter read all its
      // fields, including ones the typename loop skipped.
      reader.rewind()
      val store = StoreImpl_ResponseAdapter.Store.fromJson(reader, customScalarAdapters)

      return GetStores.Store(
        __typename = typename!!,
        store = store
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetStores.Store,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The store fields follow "__typename" in the object Adapters.obj has already opened, so
      // each entry is written as one flat object.
      StoreImpl_ResponseAdapter.Store.toJson(writer, customScalarAdapters, value.store)
    }
  }
}
