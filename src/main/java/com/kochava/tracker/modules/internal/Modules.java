/*
 * Collects the optional details of each module and serializes the ones present into one JSON
 * array. The fields are public and are set directly, while toJsonArray locks on the instance as it
 * reads them. A field left null is omitted, so the array holds zero to eight entries.
 */
package com.kochava.tracker.modules.internal;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonArray;
import com.kochava.core.module.internal.ModuleDetails;
import com.kochava.core.module.internal.ModuleDetailsApi;

@AnyThread
public final class Modules implements ModulesApi
{
	@Nullable public ModuleDetailsApi identityDetails = null;
	@Nullable public ModuleDetails installDetails = null;
	@Nullable public ModuleDetails deviceDetails = null;
	@Nullable public ModuleDetails engagementDetails = null;
	@Nullable public ModuleDetails trackerDetails = null;
	@Nullable public ModuleDetails attributionDetails = null;
	@Nullable public ModuleDetails pushDetails = null;
	@Nullable public ModuleDetails instantAppDetails = null;
	@NonNull public final Context context;

	public Modules(@NonNull final Context context)
	{
		this.context = context;
	}

	@NonNull
	public final synchronized JsonArray toJsonArray()
	{
		// With no details set, the result is an empty array rather than null.
		final JsonArray jsonArray = JsonArray.createEmpty();

		// Entries follow this fixed order, not the order the fields were set in. With only device
		// and push set, the array holds device's object first, then push's.
		if (identityDetails != null) {
			jsonArray.addObject(identityDetails.toJson());
		}
		if (installDetails != null) {
			jsonArray.addObject(installDetails.toJson());
		}
		if (deviceDetails != null) {
			jsonArray.addObject(deviceDetails.toJson());
		}
		if (engagementDetails != null) {
			jsonArray.addObject(engagementDetails.toJson());
		}
		if (trackerDetails != null) {
			jsonArray.addObject(trackerDetails.toJson());
		}
		if (attributionDetails != null) {
			jsonArray.addObject(attributionDetails.toJson());
		}
		if (pushDetails != null) {
			jsonArray.addObject(pushDetails.toJson());
		}
		if (instantAppDetails != null) {
			jsonArray.addObject(instantAppDetails.toJson());
		}

		return jsonArray;
	}
}
