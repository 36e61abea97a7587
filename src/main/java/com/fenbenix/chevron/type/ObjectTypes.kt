package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Helper of the generated GraphQL types (this package): builds a type's ObjectType.
 */
object ObjectTypes {
    @JvmStatic
    fun createObjectType(name: String): ObjectType = ObjectType.Builder(name).build()

    @JvmStatic
    fun objectType(name: String): ObjectType = createObjectType(name)
}
