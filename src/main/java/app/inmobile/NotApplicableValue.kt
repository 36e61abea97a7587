/*
 * Singleton Permission whose string form is "Not Applicable".
 */
package app.inmobile

object NotApplicableValue : Permission {
    override fun toString() = "Not Applicable"
}
