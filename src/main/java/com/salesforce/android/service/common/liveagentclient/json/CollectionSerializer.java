/*
 * Gson serializer that turns a collection into a JSON array, serializing each element through the
 * context so that the Gson instance's registered adapters apply.
 */
package com.salesforce.android.service.common.liveagentclient.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Json serializer for Collections instances. Null or empty collections serialize to null.
 */
class CollectionSerializer implements JsonSerializer<Collection> {

    @Override
    public final JsonElement serialize(Collection arrayObject, Type type, JsonSerializationContext context) {
        // Stays null for a null or empty collection. For example, [] yields null, while [a, b]
        // yields a two-element array.
        JsonArray array = null;
        if (arrayObject != null && !arrayObject.isEmpty()) {
            array = new JsonArray();
            for (Object element : arrayObject) {
                array.add(context.serialize(element));
            }
        }
        return array;
    }
}
