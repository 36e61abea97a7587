/*
 * Adapts Config.Availability's invoke factory to Apollo's ResponseFieldMapper interface. A
 * response reader positioned on that object is passed through unchanged and returned as the mapped
 * value.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailabilityMapper : ResponseFieldMapper<Config.Availability> {
  public override fun map(responseReader: ResponseReader): Config.Availability =
      Config.Availability.invoke(responseReader)
}
