/*
 * Read access to a JSON array by index as typed values or nested objects, plus its length, the raw
 * JSONArray and indented text.
 */
package com.kochava.core.json.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;

@AnyThread
public interface JsonArrayApi
{
	@NonNull
	JSONArray getArray();

	Double getDouble(int index);

	@Nullable
	Integer getInt(int index);

	@Nullable
	String getString(int index);

	@Nullable
	JsonObjectApi getJsonObject(int index);

	int length();

	@NonNull
	String toJsonString();
}
