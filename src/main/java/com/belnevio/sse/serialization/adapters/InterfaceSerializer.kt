/*
 * Writes a value declared as an interface by its concrete class, so Gson emits the fields of the
 * actual implementation rather than working from the declared interface type.
 */
package com.belnevio.sse.serialization.adapters

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class InterfaceSerializer<T> : JsonSerializer<T> {

    /**
     * Serialize the provided [src] by its runtime class; [JsonNull] if any argument is null
     */
    override fun serialize(src: T?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {

        // If src, context or typeOfSrc is null, control falls through to the JsonNull return.
        when (src) {
            null -> {
            }
            else -> {
                when (context) {
                    null -> {

                    }
                    else -> {

                        when (typeOfSrc) {
                            null -> {

                            }
                            else -> {
                                // Passing the runtime class rather than the interface type this
                                // serializer is registered for lets Gson choose the concrete
                                // class's adapter instead of calling back here.
                                return context.serialize(src, src::class.java)
                            }
                        }

                    }
                }

            }
        }

        return JsonNull.INSTANCE
    }

}
