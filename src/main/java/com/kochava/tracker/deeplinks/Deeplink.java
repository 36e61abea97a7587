package com.kochava.tracker.deeplinks;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.json.internal.JsonObjectApi;

/**
 * Data object holding a deeplink destination and the JSON it was read from.
 */
@AnyThread
public final class Deeplink implements DeeplinkApi
{
	// The target deeplink to action on.
	public final String destination;

	// Retains reference to the JSON object which contains the `destination` of the deeplink.
	@Nullable
	public JsonObjectApi json;

	/**
	 * Never returns a Deeplink without JSON: a null json is replaced with an empty object, so the
	 * destination is still written into a JSON object.
	 */
	@NonNull
	public static Deeplink create(@Nullable final JsonObjectApi json, @NonNull final String destination)
	{
		if (json != null) {

			return new Deeplink(json, destination);

		} else {

			return new Deeplink(JsonObject.createEmpty(), destination);

		}
	}

	public Deeplink()
	{
		destination = "";
		json = JsonObject.createEmpty();
		json.putString("destination", destination);
	}

	public Deeplink(@NonNull final JsonObjectApi json, @NonNull final String destination)
	{
		// A "destination" already in the JSON takes precedence over the argument, and the chosen
		// value is written back so the field and JSON match.
		this.destination = json.getString("destination", destination);
		json.putString("destination", this.destination);

		this.json = json;
	}

	@NonNull
	@Override
	public final String getDestination()
	{
		return destination;
	}
}
