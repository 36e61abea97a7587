/*
 * This class has no fields; the companion holds only the BimAgreementPayload object type.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class BimAgreementPayload {
  companion object {
    val type: ObjectType = ObjectTypes.createObjectType("BimAgreementPayload")
  }
}
