package app.inmobile

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Every instance shares one key, so adding another to a coroutine context replaces the earlier
 * one.
 */
class BreadcrumbContext(val entryPoint: String) : AbstractCoroutineContextElement(key) {
    private val breadcrumbs = ArrayList<String>()

    /**
     * This returns the backing list itself, so later additions show through it.
     */
    fun getBreadcrumbs(): List<String> {
        return breadcrumbs
    }

    fun addBreadcrumb(breadcrumb: String) {
        breadcrumbs.add(breadcrumb)
    }

    companion object {
        // Key under which this element is stored in a coroutine context
        val key: CoroutineContext.Key<BreadcrumbContext> = MmeContextKey()
    }
}
