package app.inmobile

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeState(
    private val owner: MalwareService,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    private var label: Int = 0
    private var result: Result<Any?>? = null
    private var excep: Any? = null
    private var obj: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit, the coroutine convention that tells the process state machine this is
        // a resumption.
        label = label or Int.MIN_VALUE
        return owner.process(this)
    }
}
