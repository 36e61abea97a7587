/*
 * Keys typed data by a name plus a Kotlin KType; identifiers are equal only when both name and
 * type match.
 */
package app.inmobile

import kotlin.reflect.KType

class DataIdentifier<T>(
    val name: String,
    private val type: KType,
) {

    fun getType(): KType = type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataIdentifier<*>) return false
        return name == other.name && type == other.type
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    /**
     * Leaves out the type, so unequal identifiers sharing a name print alike.
     */
    override fun toString(): String {
        return "DataIdentifier(\"$name\")"
    }
}
