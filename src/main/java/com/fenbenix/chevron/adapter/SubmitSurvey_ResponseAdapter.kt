/*
 * Converts between the JSON of a SubmitSurvey response and the Data and nested result classes.
 * Data.fromJson delegates the submitSurvey object to the nested SubmitSurvey adapter, wrapped as
 * nullable. The nested adapter reads the single boolean field. The toJson methods write the same
 * names back in the same nesting.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SubmitSurvey_ResponseAdapter {
    object Data : Adapter<com.fenbenix.chevron.SubmitSurvey.Data> {
        val RESPONSE_NAMES: List<String> = listOf("submitSurvey")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.SubmitSurvey.Data {
            var _submitSurvey: com.fenbenix.chevron.SubmitSurvey.SubmitSurvey? = null
            while (true) {
                // Only index 0, the one listed name, is read; any other result of selectName ends
                // the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The nullable wrapper turns a JSON null into a null result instead of calling
                    // the nested adapter.
                    0 -> _submitSurvey = SubmitSurvey.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the field never appeared, Data is built with a null result.
            return com.fenbenix.chevron.SubmitSurvey.Data(_submitSurvey)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.fenbenix.chevron.SubmitSurvey.Data,
        ) {
            writer.name("submitSurvey")
            SubmitSurvey.obj().nullable().toJson(writer, customScalarAdapters, value.submitSurvey)
        }
    }

    object SubmitSurvey : Adapter<com.fenbenix.chevron.SubmitSurvey.SubmitSurvey> {
        val RESPONSE_NAMES: List<String> = listOf("success")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.SubmitSurvey.SubmitSurvey {
            var _success: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If "success" was absent, _success is still null and the !! throws a
            // NullPointerException.
            return com.fenbenix.chevron.SubmitSurvey.SubmitSurvey(_success!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.fenbenix.chevron.SubmitSurvey.SubmitSurvey,
        ) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }
}
