/*
 * Coroutine context key for storing and retrieving a ContextKey element.
 */
package app.inmobile

import kotlin.coroutines.CoroutineContext

object ContextKey2 : CoroutineContext.Key<ContextKey>
