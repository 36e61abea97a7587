/*
 * Wraps an org.json JSONObject for keyed access to typed values, with nested objects and arrays
 * returned as wrappers over the same underlying instances. Reads flow through getWrapped and an
 * ObjectUtil conversion with a caller-supplied default. Every put method funnels into putValue,
 * which unwraps wrappers and reports a failed put as false. diff, putAll and equals walk key sets
 * using getWrapped and isEqualAt.
 */
package com.kochava.core.json.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.util.internal.ObjectUtil;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.Contract;
import org.json.JSONArray;
import org.json.JSONObject;

@AnyThread
public final class JsonObject
		implements JsonObjectApi
{
	@NonNull
	public final JSONObject object;

	@Contract(" -> new")
	@NonNull
	public static JsonObject createEmpty() {
		return new JsonObject(new JSONObject());
	}

	/**
	 * On malformed text it returns null, or a new empty object when createEmptyOnError is set. No
	 * parse exception escapes.
	 */
	@Nullable
	public static JsonObject parse(@NonNull final String json, final boolean createEmptyOnError) {
		try {
			return new JsonObject(new JSONObject(json));
		} catch (@NonNull final Exception ignore) {
		}
		return createEmptyOnError ? createEmpty() : null;
	}

	public JsonObject(@NonNull final JSONObject object) {
		this.object = object;
	}

	@Nullable
	public Object getWrapped(@NonNull final String key) {
		// opt returns null for a missing key, while a stored JSON null is JSONObject.NULL and
		// passes through unwrapped.
		Object obj = object.opt(key);
		if (obj == null) {
			return null;
		}
		if (obj instanceof JSONObject) {
			obj = new JsonObject((JSONObject)obj);
		} else if (obj instanceof JSONArray) {
			obj = new JsonArray((JSONArray)obj);
		}
		return obj;
	}

	/**
	 * org.json put throws for values it cannot hold, for example a non-finite double, and that
	 * failure is reported as false.
	 */
	public boolean putValue(@NonNull final Object value, @NonNull final String key) {
		try {
			Object putVal = value;
			if (value instanceof JsonObjectApi) {
				putVal = ((JsonObjectApi)putVal).getJSONObject();
			} else if (value instanceof JsonArrayApi) {
				putVal = ((JsonArrayApi)putVal).getArray();
			}
			object.put(key, putVal);
		} catch (@NonNull final Exception e) {
			return false;
		}
		return true;
	}

	@Override
	@NonNull
	public synchronized JSONObject getJSONObject() {
		return object;
	}

	@Override
	public synchronized boolean hasKey(@NonNull final String key) {
		return object.has(key);
	}

	@Override
	@NonNull
	public synchronized String toJsonString() {
		try {
			return object.toString(2).replace("\\/", "/");
		} catch (@NonNull final Exception e) {
			return "{}";
		}
	}

	@Override
	@Contract(" -> new")
	@Nullable
	public synchronized JsonObject copy() {
		// Serializes to compact text and parses it back, so the copy shares no nested instances
		// with this object. If reparsing fails, an empty object is returned.
		return parse(object.toString(), true);
	}

	@Override
	@Nullable
	public synchronized ArrayList<String> getKeys() {
		@NonNull final ArrayList<String> array = new ArrayList<>();
		final Iterator keys = object.keys();
		while (keys.hasNext()) {
			@NonNull final String key = (String)keys.next();
			array.add(key);
		}

		return array;
	}

	@Override
	public synchronized int length() {
		return object.length();
	}

	@Override
	public synchronized boolean remove(@NonNull final String key) {
		// remove returns the removed value, so false means the key was absent.
		return object.remove(key) != null;
	}

	@Override
	public synchronized Double getDouble(@NonNull final String key, @Nullable final Double defaultValue) {
		return ObjectUtil.optDouble(getWrapped(key), defaultValue);
	}

	@Override
	@Nullable
	public synchronized Long getLong(@NonNull final String key, @Nullable final Long defaultValue) {
		return ObjectUtil.optLong(getWrapped(key), defaultValue);
	}

	@Override
	@Nullable
	public synchronized Integer getInt(@NonNull final String key, @Nullable final Integer defaultValue) {
		// The default is used whenever ObjectUtil yields null, which covers a missing key and any
		// other value it returns null for.
		@Nullable final Integer value = ObjectUtil.optInt(getWrapped(key));
		return value != null ? value : defaultValue;
	}

	@Override
	@Nullable
	public synchronized String getString(@NonNull final String key, @Nullable final String defaultValue) {
		@Nullable final String value = ObjectUtil.optString(getWrapped(key));
		return value != null ? value : defaultValue;
	}

	@Override
	@Nullable
	public synchronized Boolean getBoolean(@NonNull final String key, @Nullable final Boolean defaultValue) {
		return ObjectUtil.optBoolean(getWrapped(key), defaultValue);
	}

	@Override
	@NonNull
	public synchronized JsonElement toJsonElement() {
		// Wraps this JsonObject itself, not the raw JSONObject, so the element's value is this
		// wrapper.
		return new JsonElement(this);
	}

	@Override
	@Nullable
	public synchronized JsonElement getElement(@NonNull final String key, final boolean useDefaultOnMissingKey) {
		@Nullable final Object object = getWrapped(key);
		// A missing key gives null by default. With useDefaultOnMissingKey set, it gives an
		// element holding the null marker, as wrap does for any null.
		if (object == null && !useDefaultOnMissingKey) {
			return null;
		}
		return JsonElement.wrap(object);
	}

	@Override
	@Nullable
	public synchronized JsonArrayApi getArray(
			@NonNull final String key,
			final boolean createEmptyArrayOnError) {
		return ObjectUtil.optJsonArray(getWrapped(key), createEmptyArrayOnError);
	}

	@Override
	@Nullable
	public synchronized JsonObjectApi getObject(
			@NonNull final String key,
			final boolean createEmptyObjectOnError) {
		@Nullable final JsonObjectApi object = ObjectUtil.optJsonObject(getWrapped(key));
		// A non-object value yields null unless createEmptyObjectOnError is set, in which case a
		// new empty object unattached to this one is returned.
		return object != null || !createEmptyObjectOnError ? object : createEmpty();
	}

	@Override
	@NonNull
	public synchronized JsonObject diff(@NonNull final JsonObjectApi objectB) {
		// Collects each key of objectB whose value isEqualAt reports as different from this
		// object's value, including keys absent here; keys found only in this object are not
		// reported. With this as {"a":1,"b":2} and objectB as {"a":1,"b":3,"c":4}, if isEqualAt
		// matches a but not b or c, the result is {"b":3,"c":4}.
		@NonNull final JsonObject diff = new JsonObject(new JSONObject());

		@NonNull final JsonObject modifiedObjectA = this;
		// Rewrapping objectB's raw JSONObject lets its values be read through getWrapped and
		// stored through putValue, whatever JsonObjectApi implementation was passed.
		@NonNull final JsonObject modifiedObjectB = new JsonObject(objectB.getJSONObject());
		@NonNull final Iterator<String> keys = modifiedObjectB.getJSONObject().keys();
		while (keys.hasNext()) {
			@NonNull final String key = keys.next();
			final Object objectVal = modifiedObjectB.getWrapped(key);
			if (objectVal == null) {
				continue;
			}

			if (!modifiedObjectA.isEqualAt(objectVal, key)) {
				diff.putValue(objectVal, key);
			}
		}

		return diff;
	}

	@Override
	public synchronized void putAll(@NonNull final JsonObjectApi source) {
		// Copies each key of source into this object, overwriting existing keys. Because values
		// pass through getWrapped and putValue, nested objects and arrays end up shared between
		// source and this object.
		@NonNull final JsonObject modifiedSource = new JsonObject(source.getJSONObject());
		@NonNull final Iterator<String> keys = modifiedSource.getJSONObject().keys();
		while (keys.hasNext()) {
			@NonNull final String key = keys.next();
			final Object objectVal = modifiedSource.getWrapped(key);
			if (objectVal == null) {
				continue;
			}

			putValue(objectVal, key);
		}
	}

	@Override
	public synchronized boolean putObject(@NonNull final JsonObjectApi value, @NonNull final String key) {
		return putValue(value, key);
	}

	public synchronized boolean putArray(@NonNull final String key, @NonNull final JsonArrayApi value) {
		return putValue(value, key);
	}

	public synchronized boolean putBoolean(@NonNull final String key, final boolean value) {
		return putValue(value, key);
	}

	public synchronized boolean putDouble(final double value, @NonNull final String key) {
		return putValue(value, key);
	}

	@Override
	public synchronized boolean putElement(@NonNull final String key, @NonNull final JsonElementApi value) {
		return putValue(value.getValue(), key);
	}

	public synchronized boolean putInt(final int value, @NonNull final String key) {
		return putValue(value, key);
	}

	public synchronized boolean putLong(final long value, @NonNull final String key) {
		return putValue(value, key);
	}

	@Override
	public synchronized boolean putString(@NonNull final String key, @NonNull final String value) {
		return putValue(value, key);
	}

	@Override
	public boolean equals(final Object o) {
		// Check to ensure same instance or object types match.
		if (this == o) { return true; } else if (o == null || getClass() != o.getClass()) { return false; }

		// Cast to same type.
		final JsonObject jsonObject = (JsonObject)o;

		// Check to ensure same size.
		final int aLen = this.length();
		final int bLen = jsonObject.length();
		if (aLen != bLen) {
			return false;
		}

		if (this.length() == 0) {
			return true;
		}

		// getKeys and each per-key read take this object's lock separately, so this lock is never
		// held while the other object's is taken.
		for (@NonNull final String key : getKeys()) {
			final Object va;
			synchronized (this) {
				va = this.getWrapped(key);
			}
			if (va == null) {
				return false;
			}
			// isEqualAt takes the other object's lock only after this object's lock is released.
			if (!jsonObject.isEqualAt(va, key)) {
				return false;
			}
		}
		return true;
	}

	@Contract(pure = true)
	public synchronized boolean isEqualAt(@NonNull final Object va, @NonNull final String key) {
		@Nullable final Object obj = getWrapped(key);
		// When va is a JsonElementApi, this object's raw value is wrapped the same way so isEqual
		// compares like with like. A missing key then becomes the null marker rather than null.
		@Nullable final Object vb = va instanceof JsonElementApi ? JsonElement.wrap(obj) : obj;
		return ObjectUtil.isEqual(va, vb);
	}

	@Override
	@NonNull
	public synchronized String toString() {
		@Nullable final String jsonStr = object.toString();
		return jsonStr != null ? jsonStr : "{}";
	}

	@Override
	public synchronized int hashCode() {
		// Derived from the set of keys only, so it does not depend on key order.
		int hash = 0;
		@NonNull final Iterator<String> keys = object.keys();
		while (keys.hasNext()) {
			hash += keys.next().hashCode();
		}
		return hash;
	}
}
