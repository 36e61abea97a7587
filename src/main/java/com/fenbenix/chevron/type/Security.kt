package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.ALK19ioLr7vr

class Security {
  companion object {
    /**
     * This name string must equal the schema's GraphQL type name exactly.
     */
    public val type: ObjectType = ALK19ioLr7vr.knicSECVNaoXWX9jdJmHe("Security")
  }
}
