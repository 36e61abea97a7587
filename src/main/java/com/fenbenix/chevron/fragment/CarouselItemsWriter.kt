/*
 * Writes a nullable list of carousel items into a list writer in list order, asking each element
 * for its own marshaller. A null list writes no items, and a null element hands a null marshaller
 * to writeObject.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CarouselItemsWriter : (List<Config.CarouselItem?>?,
    ResponseWriter.ListItemWriter) -> Unit {
  public override operator fun invoke(carouselItemList: List<Config.CarouselItem?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    carouselItemList?.forEach { carouselItem ->
      listItemWriter.writeObject(carouselItem?.marshaller())
    }
  }
}
