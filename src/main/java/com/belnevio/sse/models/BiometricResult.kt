/*
 * Holds a nullable biometric result string together with a date string.
 */
package com.belnevio.sse.models

data class BiometricResult(
    val result: String?,
    val date: String
)
