package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.FilterResultCallback

class Features {
  companion object {
    /**
     * The companion holds the descriptor named "Features"; the class has no state of its own.
     */
    val featuresType: ObjectType = FilterResultCallback.objectType("Features")

  }
}
