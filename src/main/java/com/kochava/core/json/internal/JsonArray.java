/*
 * Wraps an org.json JSONArray so callers read elements by index as typed values, with nested JSON
 * objects and arrays handed back as JsonObject and JsonArray wrappers over the same underlying
 * instances. Reads go through getWrapped and then an ObjectUtil conversion. Writes go through
 * putValue, which unwraps wrapper types so the underlying array holds org.json values. Most public
 * methods synchronize on the wrapper, and equals compares element by element against a snapshot of
 * the other array.
 */
package com.kochava.core.json.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.util.internal.ObjectUtil;

import org.jetbrains.annotations.Contract;
import org.json.JSONArray;
import org.json.JSONObject;

@AnyThread
public final class JsonArray
		implements JsonArrayApi
{
	@NonNull
	public final JSONArray array;

	@Contract(" -> new")
	@NonNull
	public static JsonArray createEmpty() {
		return new JsonArray(new JSONArray());
	}

	public JsonArray(@NonNull final JSONArray array) {
		this.array = array;
	}

	/**
	 * Returns null when the index is outside the array, since opt does not throw. A nested
	 * JSONObject or JSONArray comes back as a new wrapper sharing the same storage, so changes
	 * made through it show up in this array.
	 */
	@Nullable
	public Object getWrapped(final int index) {
		Object obj = array.opt(index);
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

	@Override
	@NonNull
	public synchronized JSONArray getArray() {
		return array;
	}

	@Override
	public synchronized Double getDouble(final int index) {
		return ObjectUtil.optDouble(getWrapped(index), null);
	}

	@Override
	@Nullable
	public synchronized Integer getInt(final int index) {
		return ObjectUtil.optInt(getWrapped(index));
	}

	@Override
	@Nullable
	public synchronized String getString(final int index) {
		return ObjectUtil.optString(getWrapped(index));
	}

	@Override
	public synchronized int length() {
		return array.length();
	}

	@Override
	@Nullable
	public synchronized JsonObjectApi getJsonObject(final int index) {
		return ObjectUtil.optJsonObject(getWrapped(index));
	}

	@Override
	@NonNull
	public synchronized String toJsonString() {
		try {
			// Pretty-prints with two-space indents, then turns each escaped slash back into a
			// plain slash. If serialization throws, an empty array literal is returned instead.
			return array.toString(2).replace("\\/", "/");
		} catch (@NonNull final Exception e) {
			return "[]";
		}
	}

	/**
	 * Wrapper arguments are replaced by their raw org.json value before being appended, so nesting
	 * a JsonObject stores its JSONObject rather than the wrapper. The method returns true on every
	 * path.
	 */
	public boolean putValue(@NonNull final Object value) {
		Object putVal = value;
		if (value instanceof JsonObjectApi) {
			putVal = ((JsonObjectApi)putVal).getJSONObject();
		} else if (value instanceof JsonArrayApi) {
			putVal = ((JsonArrayApi)putVal).getArray();
		}
		array.put(putVal);
		return true;
	}

	public synchronized boolean addObject(@NonNull final JsonObjectApi object) {
		return putValue(object);
	}

	@Override
	public synchronized int hashCode() {
		// Hashes the compact JSON text, so two arrays with the same elements in the same order
		// hash alike.
		return toString().hashCode();
	}

	@NonNull
	@Override
	public synchronized String toString() {
		@Nullable final String jsonStr = array.toString();
		return jsonStr != null ? jsonStr : "[]";
	}

	@Override
	public boolean equals(final Object o) {
		// Check to ensure same instance or object types match.
		if (this == o) { return true; } else if (o == null || getClass() != o.getClass()) { return false; }

		// Cast to same type.
		final JsonArray jsonArray = (JsonArray)o;

		// Reads the other array's elements under its lock before taking this array's lock, so
		// the two locks are never held together.
		final Object[] valuesB;
		synchronized (jsonArray) {
			valuesB = new Object[jsonArray.length()];
			for (int i = 0; i < valuesB.length; i++) {
				valuesB[i] = jsonArray.getWrapped(i);
			}
		}

		synchronized (this) {
			// Check to ensure same size.
			final int aLen = this.length();
			final int bLen = valuesB.length;
			if (aLen != bLen) {
				return false;
			}

			if (this.length() == 0) {
				return true;
			}

			for (int i = 0; i < this.length(); i++) {
				final Object va = this.getWrapped(i);
				if (va == null) {
					return false;
				}

				boolean matchesB;
				// Compares against the element read earlier from the other array. This block
				// holds only this array's lock.
				Object vb = valuesB[i];
				// An element stored as a JsonElement is compared against the other side's value
				// wrapped the same way, so both arguments to isEqual are JsonElement instances.
				if (va instanceof JsonElementApi) {
					vb = JsonElement.wrap(vb);
				}
				matchesB = ObjectUtil.isEqual(va, vb);
				if (!matchesB) {
					return false;
				}
			}
			return true;
		}
	}
}
