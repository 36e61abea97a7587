/*
 * Decides, per type, whether Gson should write it with NullAwareAdapter. For each type Gson asks
 * about, it reads the class's own declared fields, resolves each field's JSON name, and splits the
 * names by the SerializeNull annotation. Only a type with at least one such field gets the
 * adapter, which receives the names of the unmarked fields.
 */
package com.belnevio.sse.serialization.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.belnevio.sse.serialization.annotations.SerializeNull

class GsonSerializableAsNullConverter : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val clazz = type.rawType
        val fields = clazz.declaredFields
        val finalOnes = mutableListOf<String>()
        val others = mutableListOf<String>()

        for (f in fields) {
            val annotations = f.declaredAnnotations
            // The JSON name is the SerializedName value when present, else the field name; for
            // example, @SerializedName("id") val key gives id.
            val name = (annotations
                .find { a -> a is SerializedName } as? SerializedName)
                ?.value
                ?: f.name

            val serializeAsOmit =
                annotations.any { a -> a is SerializeNull }

            if (serializeAsOmit) {
                others.add(name)
            } else {
                finalOnes.add(name)
            }
        }

        val fieldsProcessed = fields
            .filter { f -> f.declaredAnnotations.any { it is SerializeNull } }

        val processedFields = fieldsProcessed.map { f ->
            f.declaredAnnotations
                .filterIsInstance<SerializedName>()
                .firstOrNull()
                ?.value
                ?: f.name
        }

        // Returning null tells Gson this factory does not handle the type, so a class with no
        // SerializeNull field keeps its normal adapter.
        if (others.isEmpty()) {
            return null
        }

        // Nulls are kept only for fields marked with @SerializeNull
        return NullAwareAdapter(gson, this, type, finalOnes)
    }

}
