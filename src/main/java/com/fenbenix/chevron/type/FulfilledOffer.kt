/*
 * Holds the ObjectType named FulfilledOffer, taken from ObjectTypes.objectType.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class FulfilledOffer {
  companion object {
    val fulfilledOfferType: ObjectType = ObjectTypes.objectType("FulfilledOffer")

  }
}
