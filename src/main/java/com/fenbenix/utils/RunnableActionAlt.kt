/*
 * Wraps a Runnable as a ContextTask, running it whenever perform is called.
 */
package com.fenbenix.utils

import android.content.Context
import task.ContextTask

class RunnableActionAlt(private val runnable: Runnable, context: Context) :
    ContextTask(context) {
    override fun perform() {
        runnable.run()
    }
}
