/*
 * Holds the ObjectType for GraphQL type FaqItemType, taken from ObjectTypes.objectType.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class FaqItemType {
  companion object {
    val faqItemType: ObjectType = ObjectTypes.objectType("FaqItemType")

  }
}
