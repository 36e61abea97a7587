/*
 * Holds the Apollo ObjectType that ObjectTypes.createObjectType builds for "UserStatistic".
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class UserStatistic {
  companion object {
    public val type: ObjectType = ObjectTypes.createObjectType("UserStatistic")
  }
}
