/*
 * Function object that builds Config.Carousel directly from a reader already positioned on that
 * object, with no list wrapping.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarouselReader : (ResponseReader) -> Config.Carousel {
  public override operator fun invoke(reader: ResponseReader): Config.Carousel =
      Config.Carousel.invoke(reader)
}
