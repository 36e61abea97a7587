package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.ALK19ioLr7vr

/**
 * Has no members of its own. It exists only to carry the companion type.
 */
class CardLimits {
  companion object {
    val type: ObjectType = ALK19ioLr7vr.knicSECVNaoXWX9jdJmHe("CardLimits")
  }
}
