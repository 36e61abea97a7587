/*
 * Serves running tasks or running app processes from the system activity manager, chosen by
 * ActivityServiceValues key. The manager is looked up once, when the object is first used, and get
 * wraps getOrNull and throws when it yields null.
 */
package com.belnevio.sse.datacollection.sources

import android.app.ActivityManager
import android.content.Context
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataSource
import com.belnevio.sse.datacollection.IDataSourceValues
import com.belnevio.sse.datacollection.sources.values.ActivityServiceValues
import com.belnevio.sse.ext.bio

object ActivityServiceSource : IDataSource {
    private var activityManager: ActivityManager? = null

    init {
        try {
            // On failure the error goes to bio and activityManager stays null, so every later
            // query yields null.
            activityManager = MMECore.instance.appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        } catch (e: Exception) {
            bio(e)
        }
    }

    override fun <T> get(dataSourceValue: IDataSourceValues): T {
        return getOrNull(dataSourceValue)!!
    }

    override fun <T> getOrNull(dataSourceValue: IDataSourceValues): T? {
        var value: Any? = null
        try {
            if (dataSourceValue == ActivityServiceValues.RUNNING_TASKS) {
                // Asks for at most 500 tasks.
                activityManager?.let { value = it.getRunningTasks(500) }
            } else if (dataSourceValue == ActivityServiceValues.RUNNING_PROCESSES) {
                activityManager?.let { value = it.runningAppProcesses }
            }
        } catch (e: Exception) {
            bio(e)
        }
        return value as? T
    }
}
