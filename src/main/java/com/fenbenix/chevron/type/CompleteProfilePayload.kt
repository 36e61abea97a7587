package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.ALK19ioLr7vr

/**
 * The descriptor name must stay identical to the schema's CompleteProfilePayload type name.
 */
class CompleteProfilePayload {
  companion object {
    @JvmField
    val completeProfilePayloadType: ObjectType = ALK19ioLr7vr.knicSECVNaoXWX9jdJmHe("CompleteProfilePayload")
  }
}
