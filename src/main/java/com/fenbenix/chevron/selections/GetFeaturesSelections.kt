/*
 * Declares the selection tree for an operation that asks only for features(input: $input), the
 * same branch that GetCurrentUserSelections.rootFields includes, with the Features fields taken
 * from FeaturesSelections.availabilitiesSelections.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.fragment.selections.FeaturesSelections
import com.fenbenix.chevron.type.Features
import com.fenbenix.chevron.type.GraphQLString

object GetFeaturesSelections {
   /**
    * __typename plus an inline fragment whose single possible type is Features. This list must
    * stay above __featuresFieldSelections, which reads it while the object initializes.
    */
   val featuresFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
         typeCondition = "Features",
         possibleTypes = listOf(
            "Features"
         )
      ).selections(
         selections = FeaturesSelections.availabilitiesSelections
      ).build()
   )

   /**
    * Root list with one field, features, whose input argument is bound to the operation's input
    * variable rather than a literal. Its value, and so its cache key, follows whatever variables
    * the operation is run with.
    */
   val  __featuresFieldSelections: List<CompiledSelection> = listOf(Features.featuresType.let { CompiledField.Builder(
      name = "features",
      type = it
   ) }.arguments(
      listOf(
         CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable("input")
         )
         .build()
      )
   ).selections(
      selections = featuresFragmentSelections
   ).build())
}
