/*
 * Holds one failure as its ErrorType category, cause text and attribute values.
 */
package app.inmobile

data class FailureGroup(
    val category: ErrorType,
    val cause: String,
    val attributes: List<Any?>,
)
