/*
 * Stand-in for the Kochava core SDK's internal TaskActionListener, which a task runs as its
 * action. Its one member is known only under the name that the app's callers use.
 */
package com.kochava.core.task.action.internal

interface TaskActionListener {
    fun VcpzfL661bjXUoMXdDpCvQ()
}
