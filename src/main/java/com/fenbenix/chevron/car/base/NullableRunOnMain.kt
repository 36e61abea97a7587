/*
 * Calls the callback once with the value, which may be null.
 */
package com.fenbenix.chevron.car.base

class NullableRunOnMain(private val callback: (Any?) -> Unit, private val value: Any?) {
   suspend fun run() {
        callback.invoke(value)
    }
}
