/*
 * Writes a nullable list of Config.Summary values into a list writer in list order, asking each
 * element for its own marshaller. A null list writes no items, and a null element hands a null
 * marshaller on.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PaymentMethodsSummariesWriter : (List<Config.Summary?>?,
    ResponseWriter.ListItemWriter) -> Unit {
  public override operator fun invoke(summaryList: List<Config.Summary?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    summaryList?.forEach { summary -> listItemWriter.writeObject(summary?.marshaller()) }
  }
}
