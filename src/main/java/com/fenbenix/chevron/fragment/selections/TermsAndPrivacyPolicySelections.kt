/*
 * Lists three string fields for terms and privacy file URLs as Apollo compiled fields. None is
 * wrapped in CompiledNotNullType, so every one is nullable.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.fenbenix.chevron.type.GraphQLString

object TermsAndPrivacyPolicySelections {
  val termsAndPrivacyFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "privacyFileUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "termsFileUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "termsConditionsAndPrivacyPolicyFileUrl",
      type = GraphQLString.type
    ).build(),
  )
}
