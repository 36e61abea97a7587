/*
 * Defines a GraphQL query for the Apollo Kotlin runtime that fetches features with an optional
 * FeaturesInput and reads each availability's featureType and available through the Features
 * fragment. The runtime sends document() under name(). serializeVariables hands this object to
 * GetFeatures_VariablesAdapter to write $input. adapter() parses the reply into Data, whose
 * Features pairs __typename with the fragment model. Two queries are equal exactly when their
 * input values are equal.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.GetFeatures_ResponseAdapter
import com.fenbenix.chevron.adapter.GetFeatures_VariablesAdapter
import com.fenbenix.chevron.selections.GetFeaturesSelections
import com.fenbenix.chevron.type.FeaturesInput
import com.fenbenix.chevron.type.GraphQlRootQuery

data class GetFeatures(
    val input: Optional<FeaturesInput?>
) : Query<GetFeatures.Data> {

    override fun hashCode(): Int {
        // Based on input alone, so queries equal by the override below also share a hash.
        return input.hashCode()
    }
    override fun equals(other: Any?) = this === other || (other is GetFeatures && input == other.input)

    override fun id(): String {
        return "9421411aba72e624bb3087be3d7b5e4ee56bd34f22c6022e2fa34164e4be2ddd"
    }

    override fun document(): String {
        // The document names the fragment, so the fragment's text is appended after the query for
        // the server to resolve.
        return "query GetFeatures(\$input: FeaturesInput) { features(input: \$input) { __typename ...Features } }  fragment Features on Features { availabilities { featureType available } }"
    }

    override fun name(): String {
        return "GetFeatures"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter reads input from this object, so what it writes follows whether input is
        // Absent or Present.
        GetFeatures_VariablesAdapter.writeVariables(writer, customScalarAdapters, this);
    }

    override fun adapter(): ObjectAdapter<Data> {
        return GetFeatures_ResponseAdapter.Data.obj(false)
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = GraphQlRootQuery.type
        )
            .selections(GetFeaturesSelections.__featuresFieldSelections)
            .build()
    }

    data class Data(
        val features: Features?
    ) : com.apollographql.apollo3.api.Query.Data

    data class Features(
        val __typename: String,
        val features: com.fenbenix.chevron.fragment.Features
    )

    companion object {
    }
}
