/*
 * Groups an attribute name, an identifier and a class with a Result2 outcome.
 */
package app.inmobile

import kotlin.reflect.KClass

data class SnapshotFailure(
    val attribute: String,
    val id: DataIdentifier,
    val kClass: KClass<*>,
    val result: Result2
)
