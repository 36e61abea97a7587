package kotlin.collections.unsigned

import com.apollographql.apollo3.api.ObjectType

/**
 * Outlined helper of the generated GraphQL types (chevron/type): builds a type's ObjectType.
 */
object ALK19ioLr7vr {
    @JvmStatic
    fun knicSECVNaoXWX9jdJmHe(name: String): ObjectType = ObjectType.Builder(name).build()
}
