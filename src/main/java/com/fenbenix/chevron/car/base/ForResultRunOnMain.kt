/*
 * Calls the callback once with the value, on the calling thread.
 */
package com.fenbenix.chevron.car.base

class ForResultRunOnMain(private val callback: (Any?) -> Unit, private val value: Any?) {
   suspend fun run() {
        callback.invoke(value)
    }
}
