/*
 * Holds one carousel entry's optional texts, image and action URLs, and type from a GraphQL
 * fragment.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment
import com.fenbenix.chevron.type.CarouselItemType

data class CarouselItem(
  val actionUrl: String?,
  val backgroundImageUrl: String?,
  val carouselItemType: CarouselItemType?,
  val iconImageUrl: String?,
  val message: String?,
  val title: String?,
) : Fragment.Data
