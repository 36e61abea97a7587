package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.ALK19ioLr7vr

class UserStatistic {
  companion object {
    /**
     * The companion holds one ObjectType, passed this class's own name.
     */
    public val type: ObjectType = ALK19ioLr7vr.knicSECVNaoXWX9jdJmHe("UserStatistic")
  }
}
