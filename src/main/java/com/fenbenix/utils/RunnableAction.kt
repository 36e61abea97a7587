/*
 * Wraps a Runnable as a ContextTask, running it whenever execute is called.
 */
package com.fenbenix.utils

import android.content.Context
import task.ContextTask

class RunnableAction(private val runnable: Runnable, context: Context) :
    ContextTask(context) {
    override fun execute() {
        runnable.run()
    }
}
