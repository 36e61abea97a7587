package com.fenbenix.chevron.service

import com.salesforce.android.service.common.utilities.control.Async

/**
 * Adapts a Kotlin function to an async operation's result handler
 */
class FunctionResultHandler(val function: (Async<*>, Any) -> Unit): Async.ResultHandler<Any> {
    /**
     * Forwards the async and its result unchanged to the wrapped function.
     */
    override fun handleResult(async: Async<*>, result: Any) {
        function(async, result)
    }
}
