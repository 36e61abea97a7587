/*
 * Declares sixteen callbacks that take no arguments and return Unit, so an implementer has to keep
 * any failure data in its own state.
 */
package app.inmobile

interface FailureVisitor {
    fun visitStart()

    fun visitCursor()

    fun visitGroup()

    fun visitDetail()

    fun visitCategory()

    fun visitMessage()

    fun visitInitialize()

    fun visitDone()

    fun visitError()

    fun visitAttribute()

    fun visitItem()

    fun getFailures()

    fun visitEnd()

    fun visitSummary()

    fun visitRetry()

    fun visitValue()
}
