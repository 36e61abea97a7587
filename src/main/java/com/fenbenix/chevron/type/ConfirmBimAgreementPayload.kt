/*
 * Exposes the ConfirmBimAgreementPayload object type; @JvmField lets Java read it without a
 * getter.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class ConfirmBimAgreementPayload {
  companion object {
    @JvmField
    val confirmBimAgreementPayloadType: ObjectType =
        ObjectTypes.createObjectType("ConfirmBimAgreementPayload")
  }
}
