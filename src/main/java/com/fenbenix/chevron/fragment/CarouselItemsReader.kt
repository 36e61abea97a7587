/*
 * Turns one carousel list element into a Config.CarouselItem by opening the element as a nested
 * object and passing that object's reader to its invoke factory.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarouselItemsReader :
    (ResponseReader.ListItemReader) -> Config.CarouselItem {
  public override operator fun invoke(reader: ResponseReader.ListItemReader): Config.CarouselItem =
      reader.readObject { Config.CarouselItem.invoke(it) }
}
