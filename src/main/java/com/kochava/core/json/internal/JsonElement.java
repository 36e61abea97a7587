/*
 * Holds one JSON value and classifies it through JsonType. Java null and JSON null map to a shared
 * null marker, and unsupported values map to a shared invalid marker. Accessors convert the value
 * with ObjectUtil and fall back to an empty object or an empty string. equals and hashCode compare
 * by type first, so all null elements match each other, as do all invalid ones.
 */
package com.kochava.core.json.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.util.internal.ObjectUtil;

import org.jetbrains.annotations.Contract;
import org.json.JSONObject;

@AnyThread
public final class JsonElement
		implements JsonElementApi
{
	@NonNull
	public static final Object NULL_VALUE = JSONObject.NULL;

	/**
	 * Sentinel with identity only; wrap stores it in place of any value that JsonType reports as
	 * Invalid.
	 */
	@NonNull
	public static final Object INVALID_VALUE = new Object();

	@NonNull
	public final Object value;

	public static JsonElement createNull() {
		return new JsonElement(NULL_VALUE);
	}

	/**
	 * Some values are not supported in JSON and will be tagged as {@link JsonType#Invalid}.
	 */
	public static JsonElement wrap(@Nullable final Object value) {
		final JsonType type = JsonType.getType(value);
		// The null check comes first so that a Java null never reaches the final branch, whose
		// constructor rejects null.
		if (value == null || type == JsonType.Null) {
			return new JsonElement(NULL_VALUE);
		} else if (type == JsonType.Invalid) {
			return new JsonElement(INVALID_VALUE);
		} else {
			return new JsonElement(value);
		}
	}

	@NonNull
	public static JsonElement ofBoolean(final boolean value) {
		return new JsonElement(value);
	}

	@NonNull
	public static JsonElement ofInt(final int value) {
		return new JsonElement(value);
	}

	/**
	 * Will throw exceptions during runtime if the passed in object is null.
	 */
	public JsonElement(@NonNull final Object value) {
		// The annotation is not enforced at runtime, so a null fails here rather than leaving
		// value null for later calls.
		if (value == null) {
			throw new IllegalArgumentException("Argument cannot be null");
		}
		this.value = value;
	}

	@NonNull
	@Override
	public Object getValue() {
		return value;
	}

	@Contract(pure = true)
	@Override
	public boolean isValid() {
		return JsonType.getType(value) != JsonType.Invalid;
	}

	@Nullable
	@Override
	public JsonObjectApi getObject() {
		@Nullable final JsonObjectApi object = ObjectUtil.optJsonObject(value);
		// Falls back to a new empty object not linked to this element, so the result is not null
		// despite the annotation.
		return object != null ? object : JsonObject.createEmpty();
	}

	@Nullable
	@Override
	public JsonArrayApi getArray() {
		return ObjectUtil.optJsonArray(value, true);
	}

	@NonNull
	@Override
	public String getString() {
		@Nullable final String str = ObjectUtil.optString(value);
		return str != null ? str : "";
	}

	@Contract(pure = true)
	@Override
	public boolean isNull() {
		return JsonType.getType(value) == JsonType.Null;
	}

	@Override
	public int hashCode() {
		final JsonType type = JsonType.getType(value);

		@NonNull final String typeString;
		// All invalid elements share the text "invalid", so they hash alike, which keeps hashCode
		// consistent with equals treating them as equal. For a value such as 5, the hash is that
		// of "5" followed by the type's name.
		if (type == JsonType.Invalid) {
			typeString = "invalid";
		} else {
			typeString = value.toString();
		}

		return new StringBuilder()
				.append(typeString)
				.append(type)
				.toString().hashCode();
	}

	@NonNull
	@Override
	public String toString() {
		if (JsonType.getType(value) == JsonType.Invalid) {
			return "invalid";
		}
		return value.toString();
	}

	@Override
	public boolean equals(final Object o) {
		// Check to ensure same instance or object types match.
		if (this == o) { return true; } else if (o == null || getClass() != o.getClass()) { return false; }

		// Cast to same type.
		final JsonElement jsonElement = (JsonElement)o;

		// Check to ensure same type.
		final Object va = this.value;
		final JsonType ta = JsonType.getType(va);
		final Object vb = jsonElement.value;
		final JsonType tb = JsonType.getType(vb);
		if (ta != tb) {
			return false;
		}

		// Invalid and null values of the same type are treated as equal.
		if (ta == JsonType.Invalid || ta == JsonType.Null) {
			return true;
		}

		return ObjectUtil.isEqual(va, vb);
	}

	@NonNull
	@Override
	public JsonType getType() {
		return JsonType.getType(value);
	}
}
