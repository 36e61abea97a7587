/*
 * Exposes the GraphQL object type named Checkpoints as a static field.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class Checkpoints {
  companion object {
    @JvmField
    val checkpointsType: ObjectType = ObjectTypes.createObjectType("Checkpoints")
  }
}
