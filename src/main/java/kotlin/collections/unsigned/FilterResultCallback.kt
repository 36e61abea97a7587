package kotlin.collections.unsigned

import com.apollographql.apollo3.api.ObjectType

/**
 * Outlined helper of the generated GraphQL types (chevron/type): builds a type's ObjectType.
 */
object FilterResultCallback {
    @JvmStatic
    fun createObjectType(name: String): ObjectType = ObjectType.Builder(name).build()

    @JvmStatic
    fun objectType(name: String): ObjectType = createObjectType(name)
}
