/*
 * Exposes Config.CardLimits's invoke factory as an Apollo ResponseFieldMapper, handing the given
 * response reader straight to it without any extra reading.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CardLimitsMapper : ResponseFieldMapper<Config.CardLimits> {
  public override fun map(responseReader: ResponseReader): Config.CardLimits =
      Config.CardLimits.invoke(responseReader)
}
