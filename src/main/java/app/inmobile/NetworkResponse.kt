/*
 * Data class pairing an Int code with a byte array payload.
 */
package app.inmobile

data class NetworkResponse(
    val code: Int,
    val data: ByteArray,
)
