/*
 * Defines how feature availabilities are read, each as a non-null featureType and available flag,
 * placed under an availabilities field.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.fenbenix.chevron.selections.SelectionBuilders
import com.fenbenix.chevron.type.FeatureAvailability
import com.fenbenix.chevron.type.FeatureType
import com.fenbenix.chevron.type.GraphQLBoolean

object FeaturesSelections {
  /**
   * Both fields are non-null, so every availability entry must carry a feature type and a boolean.
   */
  val featureFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "featureType",
      type = CompiledNotNullType(FeatureType.type)
    ).build(),
    CompiledField.Builder(
      name = "available",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )

  /**
   * FeatureAvailability.featureAvailabilityType goes through nonNullTypeOf before buildFieldList
   * combines it with featureFields.
   */
  val availabilitiesSelections: List<CompiledSelection> =
      SelectionBuilders.buildFieldList(CompiledField.Builder("availabilities",
      SelectionBuilders.nonNullTypeOf(FeatureAvailability.featureAvailabilityType)), featureFields)
}
