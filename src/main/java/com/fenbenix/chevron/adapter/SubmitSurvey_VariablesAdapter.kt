/*
 * Writes the variables of a SubmitSurvey mutation as JSON and rejects any attempt to read them
 * back.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.SubmitSurvey
import com.fenbenix.chevron.type.adapter.SubmitSurveyInput_InputAdapter

object SubmitSurvey_VariablesAdapter : Adapter<SubmitSurvey> {
    /**
     * Variables only travel from client to server, so reading this type from JSON always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitSurvey = throw
        Exception("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubmitSurvey,
    ) {
        writeInput(writer, customScalarAdapters, value)
    }

    fun writeInput(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubmitSurvey,
    ) {
        // Only the name and its value are written here, so the caller must already have opened the
        // enclosing JSON object.
        writer.name("input")
        SubmitSurveyInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
            value.input)
    }
}
