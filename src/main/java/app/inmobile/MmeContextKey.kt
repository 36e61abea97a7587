/*
 * Declares a coroutine context key type whose elements are BreadcrumbContext values.
 */
package app.inmobile

import kotlin.coroutines.CoroutineContext

class MmeContextKey : CoroutineContext.Key<BreadcrumbContext>
