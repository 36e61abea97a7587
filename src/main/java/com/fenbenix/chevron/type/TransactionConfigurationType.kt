/*
 * Exposes the ObjectType created by name for TransactionConfigurationType in its companion object.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class TransactionConfigurationType {
  companion object {
    val objectType: ObjectType =
        ObjectTypes.createObjectType("TransactionConfigurationType")
  }
}
