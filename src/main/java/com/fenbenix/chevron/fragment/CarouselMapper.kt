/*
 * Exposes Config.Carousel's invoke factory as an Apollo ResponseFieldMapper, passing the given
 * response reader over unchanged and returning what the factory builds.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CarouselMapper : ResponseFieldMapper<Config.Carousel> {
  public override fun map(responseReader: ResponseReader): Config.Carousel =
      Config.Carousel.invoke(responseReader)
}
