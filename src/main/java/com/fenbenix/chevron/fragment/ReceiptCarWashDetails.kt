/*
 * Holds the code, name and price of a car wash on a receipt as a GraphQL fragment result, with
 * every field non-null.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableType", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY",
    "REDUNDANT_PROJECTION")

package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment

data class ReceiptCarWashDetails(
  val code: String,
  val name: String,
  val price: Double
) : Fragment.Data
