/*
 * Adapts Config.Summary's invoke factory to Apollo's ResponseFieldMapper interface, passing the
 * response reader through unchanged and returning the built summary.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SummaryMapper : ResponseFieldMapper<Config.Summary> {
  public override fun map(responseReader: ResponseReader): Config.Summary =
      Config.Summary.invoke(responseReader)
}
