/*
 * Serializable pair of a nullable result string and its date string.
 */
package app.inmobile

import kotlinx.serialization.Serializable

@Serializable
data class BiometricResult(
    val result: String?,
    val date: String
)
