/*
 * Reads exactly as Gson's next adapter would, and writes by building that adapter's JSON tree and
 * pruning it before output. On write it temporarily forces null output, so null members that are
 * not pruned still appear.
 */
package com.belnevio.sse.serialization.adapters

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class NullAwareAdapter<T>(
    private val gson: Gson,
    private val converter: GsonSerializableAsNullConverter,
    private val token: TypeToken<T>,
    private val list: List<String>
) : TypeAdapter<T>() {

    /**
     * This is the next adapter after converter in Gson's chain, so calls to it skip this adapter
     * and never re-enter it.
     */
    val delegateAdapter = gson.getDelegateAdapter(converter, token)

    val elementAdapter = gson.getAdapter(JsonElement::class.java)

    override fun read(reader: JsonReader?): T? {
        return delegateAdapter.read(reader)
    }

    /**
     * Writes with nulls enabled, after dropping the null members named in [list].
     */
    override fun write(writer: JsonWriter, value: T) {
        // Requires value to serialize to a JSON object, because asJsonObject throws otherwise.
        val jsonObj = delegateAdapter.toJsonTree(value).asJsonObject
        val serializeNulls = writer.serializeNulls
        writer.serializeNulls = true
        val omittable = list
        val name = mutableListOf<String>()
        for (f in omittable) {
            // A name missing from the tree returns Kotlin null, not JsonNull, and is skipped. For
            // example, with list [a] and tree {a:null,b:null}, the output is {"b":null}.
            if (jsonObj[f] is JsonNull) {
                name.add(f)
            }
        }
        for (f in name) {
            jsonObj.remove(f)
        }
        elementAdapter.write(writer, jsonObj)
        // Restores the writer's own null setting for later output.
        writer.serializeNulls = serializeNulls

    }

}
