/*
 * Writes a nullable list of Config.Availability values into a list writer in list order, asking
 * each element for its own marshaller. A null list writes no items, and a null element hands a
 * null marshaller to writeObject.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PaymentMethodsAvailabilitiesWriter : (List<Config.Availability?>?,
    ResponseWriter.ListItemWriter) -> Unit {
  public override operator fun invoke(availabilityList: List<Config.Availability?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    availabilityList?.forEach { availability ->
      listItemWriter.writeObject(availability?.marshaller())
    }
  }
}
