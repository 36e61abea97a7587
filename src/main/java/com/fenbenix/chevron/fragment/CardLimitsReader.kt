/*
 * Function object that builds Config.CardLimits from a reader already positioned on that object,
 * with no list item to unwrap first.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CardLimitsReader : (ResponseReader) -> Config.CardLimits {
  public override operator fun invoke(reader: ResponseReader): Config.CardLimits =
      Config.CardLimits.invoke(reader)
}
