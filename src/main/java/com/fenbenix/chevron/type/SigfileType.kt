package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.ALK19ioLr7vr

class SigfileType {
  companion object {
    /**
     * Keep this name string identical to the schema's GraphQL type name.
     */
    public val type: ObjectType = ALK19ioLr7vr.knicSECVNaoXWX9jdJmHe("SigfileType")
  }
}
