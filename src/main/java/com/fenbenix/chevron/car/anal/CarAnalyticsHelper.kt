/*
 * Reports FenbenixException failures as error_scenario events carrying the code, the title and
 * message joined together, and error_occurred set to 1. Other throwables go to the base
 * recordNonFatal.
 */
package com.fenbenix.chevron.car.anal

import android.app.Application

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.core.utils.CoreAnalytics

class CarAnalyticsHelper(application: Application, scope: CoreAnalytics.Scope) : CoreAnalytics(application, scope) {

    /*
    * Logs a FenbenixException as an "error_scenario" event instead of a non-fatal.
    * */
    override fun recordNonFatal(t: Throwable) {
        when (t) {
            is FenbenixException -> t.run{
                val errorCode = firstErrorCode
                // Title and message are turned into text through appContext before logging.
                val errorName = firstErrorTitle.toString(appContext)
                val errorMsg = firstErrorMsg.toString(appContext)
                when (errorCode) {
                    -2 -> { /* Error code -2 is not logged */ }
                    else -> {
                        // For example, code 401 with title Denied and message Expired gives
                        // error_code "401" and error_name "Denied Expired".
                        logEvent("error_scenario", mapOf(
                            "error_code" to errorCode.toString(),
                            "error_name" to "$errorName $errorMsg",
                            "error_occurred" to 1
                        ))
                    }
                }
            }
            else -> super.recordNonFatal(t)
        }
    }
}
