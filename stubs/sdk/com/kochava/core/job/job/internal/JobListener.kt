/*
 * Stand-in for the Kochava core SDK's internal JobListener, which the SDK tells about a job. Its one
 * member is known only under the name that the app's callers use.
 */
package com.kochava.core.job.job.internal

interface JobListener {
    fun aWowk4IEEpGaAPItAa()
}
