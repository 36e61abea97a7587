package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

/**
 * Input carrying a link type; the type field has no default and must be given explicitly.
 */
data class SmartLinkInputGraphQl(
  val type: Optional<SmartLinkType?>
)
