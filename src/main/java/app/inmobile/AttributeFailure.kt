/*
 * Holds one failure: the attribute it concerns, its category and its text.
 */
package app.inmobile

data class AttributeFailure(
    val attribute: String,
    val category: ErrorType,
    val message: String
)
