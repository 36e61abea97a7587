/*
 * Holds reward offer input; every field defaults to Optional.Absent, so callers set only the
 * fields they need.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

data class RewardOfferInput(
  val categories: Optional<List<RewardOfferCategory>?> = Optional.Absent,
  val ignoreCache: Optional<Boolean?> = Optional.Absent,
  val dateTimeUtc: Optional<Any?> = Optional.Absent
)
