/*
 * Carries root-status data mapped to JSON keys through Gson's SerializedName names; every property
 * is nullable, so a missing key leaves it null.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.datacollection.IDataModel

internal data class RootModel(
		@SerializedName("root_status_code") val rootStatus: String? = null,
		@SerializedName("root_status_reason_code") val rootReasonCode: String? = null,
		@SerializedName("sdk_version") val sdkVersion: String? = null,
		@SerializedName("root_version") val rootVersion: String? = null,
		@SerializedName("sigfile_version") val sigFileVersion: String? = null,
		@SerializedName("root_list") val rootList: List<String>? = null
) : IDataModel {

	/**
	 * Returns this same instance, typed as RootModel, without copying or converting it.
	 */
	override fun cast(): RootModel {
		return this
	}
}
