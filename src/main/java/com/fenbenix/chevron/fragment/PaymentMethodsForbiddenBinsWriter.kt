/*
 * Writes each Int of the list to the list writer as a scalar, keeping list order. A null list
 * writes no items, and an empty list writes none either.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PaymentMethodsForbiddenBinsWriter : (List<Int>?,
    ResponseWriter.ListItemWriter) -> Unit {
  public override operator fun invoke(list: List<Int>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { elem -> listItemWriter.writeInt(elem) }
  }
}
