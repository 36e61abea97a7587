/*
 * Keeps the suspended state of a call into MMEApi.executeSuspend and resumes by re-entering that
 * call with itself as the continuation. The suppression lets it extend the internal
 * ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.inmobile

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MmeConfigContinuation<T>(completion: Continuation<Any?>) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var flags: Int = 0
    var tag: String? = null
    var block: Function2<*, *, *>? = null
    var name: String? = null
    var context: CoroutineContext? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the Result wrapper itself, not its unwrapped value or exception.
        this.result = result
        // The or keeps any bits already in flags and only sets the sign bit.
        this.flags = this.flags or Int.MIN_VALUE
        return MMEApi.executeSuspend(null, null, null, this)
    }
}
