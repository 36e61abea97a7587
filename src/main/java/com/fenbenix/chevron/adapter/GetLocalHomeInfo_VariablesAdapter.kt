/*
 * Serializes the variables of the GetLocalHomeInfo operation as JSON for a request. It writes
 * location through GeoLocationInputType_InputAdapter and storesLimit as an Int. Reading variables
 * back is not supported.
 */
package com.fenbenix.chevron.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.GetLocalHomeInfo
import com.fenbenix.chevron.type.adapter.AdapterHelpers
import com.fenbenix.chevron.type.adapter.GeoLocationInputType_InputAdapter

class GetLocalHomeInfo_VariablesAdapter : Adapter<GetLocalHomeInfo> {
	/**
	 * Always throws the error that AdapterHelpers.writeOnlyError builds, so this adapter can only
	 * write.
	 */
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLocalHomeInfo {
		throw AdapterHelpers.writeOnlyError(
		reader,
		"reader",
		customScalarAdapters,
		"customScalarAdapters",
		"Input type used in output position"
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLocalHomeInfo) {
		writeVariables(writer, customScalarAdapters, value)
	}

	companion object {
		/**
		 * Writes exactly two names, location and then storesLimit. The location object goes
		 * through the unbuffered obj(false) wrapper, and storesLimit goes to IntAdapter.
		 */
		fun writeVariables(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: GetLocalHomeInfo)
		{writer.name("location")
			GeoLocationInputType_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.location)
			writer.name("storesLimit")
			IntAdapter.toJson(writer, customScalarAdapters, value.storesLimit)
		}
	}
}
