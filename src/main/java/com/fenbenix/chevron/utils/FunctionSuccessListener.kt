/*
 * Wraps a Kotlin callback as a Tasks OnSuccessListener, passing each result straight through.
 */
package com.fenbenix.chevron.utils

import com.google.android.gms.tasks.OnSuccessListener

class FunctionSuccessListener(private val callback: Function1<Any?, Unit>) : OnSuccessListener<Any?> {
    override fun onSuccess(param: Any?) {
        callback(param)
    }
}
