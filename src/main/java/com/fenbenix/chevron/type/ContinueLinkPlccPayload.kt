package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.ALK19ioLr7vr

/**
 * Descriptor only. The string must match the ContinueLinkPlccPayload type in the schema.
 */
class ContinueLinkPlccPayload {
  companion object {
    @JvmField
    val continueLinkPlccPayloadType: ObjectType =
        ALK19ioLr7vr.knicSECVNaoXWX9jdJmHe("ContinueLinkPlccPayload")
  }
}
