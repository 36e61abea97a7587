/*
 * Read-only view of a single JSON value: its raw value and JsonType, validity and null checks, and
 * conversions to an object, array or string.
 */
package com.kochava.core.json.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.Contract;

@AnyThread
public interface JsonElementApi
{
	@NonNull
	Object getValue();

	@NonNull
	JsonType getType();

	@Contract(pure = true)
	boolean isValid();

	@Nullable
	JsonObjectApi getObject();

	@Nullable
	JsonArrayApi getArray();

	@NonNull
	String getString();

	@Contract(pure = true)
	boolean isNull();

	@NonNull
	String toString();
}
