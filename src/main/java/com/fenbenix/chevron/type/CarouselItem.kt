/*
 * This class has no fields; the companion holds only the CarouselItem object type.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class CarouselItem {
  companion object {
    val type: ObjectType = ObjectTypes.createObjectType("CarouselItem")
  }
}
