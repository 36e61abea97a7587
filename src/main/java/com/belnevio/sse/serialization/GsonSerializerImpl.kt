/*
 * Provides the JSON serializer backed by one Gson instance shared by every GsonSerializerImpl.
 * Reading goes through the caller's target type, while writing hands the object straight to Gson.
 */
package com.belnevio.sse.serialization

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.belnevio.sse.models.IApplicationObject
import com.belnevio.sse.serialization.adapters.InterfaceSerializer
import java.lang.reflect.Type

class GsonSerializerImpl: IJsonSerializer {

    companion object {

        /**
         * Escapes no HTML characters, writes null members, and routes values declared as
         * IApplicationObject through InterfaceSerializer.
         */
        internal val gson: Gson = GsonBuilder()
            .disableHtmlEscaping()
            .serializeNulls()
            .registerTypeAdapter(
                IApplicationObject::class.java,
                InterfaceSerializer<IApplicationObject>()
            )
            .create()

    }

    override fun <T> deserialize(json: String, type: Type): T? {
        return gson.fromJson(json, type)
    }

    override fun <T> serialize(obj: T, type: Type): String {
        return gson.toJson(obj)
    }
}
