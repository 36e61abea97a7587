package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.ALK19ioLr7vr

/**
 * The descriptor's string must equal the schema type name; renaming the class alone changes
 * nothing.
 */
class ConfirmBimAgreementPayload {
  companion object {
    @JvmField
    val confirmBimAgreementPayloadType: ObjectType =
        ALK19ioLr7vr.knicSECVNaoXWX9jdJmHe("ConfirmBimAgreementPayload")
  }
}
