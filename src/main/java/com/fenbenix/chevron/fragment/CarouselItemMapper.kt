/*
 * Adapts Config.CarouselItem's invoke factory to Apollo's ResponseFieldMapper interface. The
 * response reader goes to it unchanged, and its result is returned as the mapped item.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CarouselItemMapper : ResponseFieldMapper<Config.CarouselItem> {
  public override fun map(responseReader: ResponseReader): Config.CarouselItem =
      Config.CarouselItem.invoke(responseReader)
}
