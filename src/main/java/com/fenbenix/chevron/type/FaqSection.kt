/*
 * Companion value gives the ObjectType named FaqSection, obtained through ObjectTypes.objectType.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class FaqSection {
  companion object {
    val faqSectionType: ObjectType = ObjectTypes.objectType("FaqSection")

  }
}
