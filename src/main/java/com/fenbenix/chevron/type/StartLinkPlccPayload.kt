package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.ALK19ioLr7vr

class StartLinkPlccPayload {
  companion object {
    /**
     * The name string must match the schema's GraphQL type name exactly.
     */
    public val type: ObjectType = ALK19ioLr7vr.knicSECVNaoXWX9jdJmHe("StartLinkPlccPayload")
  }
}
