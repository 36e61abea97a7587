/*
 * Routes a failed Play services task to one of two handlers chosen by kind. Kind 0 treats target
 * as a LocationHelper and payload as a LocationRequest. Any other kind treats them as a
 * BaseChevronActivity and a FenbenixError. The casts are unchecked, so a mismatched target or
 * payload throws ClassCastException inside onFailure.
 */
package com.fenbenix.core.utils

import android.os.Parcelable
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.OnFailureListener
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.model.UpdateType
import com.fenbenix.utils.NonFatalLogger

class FailureDispatchListener(
    @JvmField val target: Any,
    @JvmField val payload: Parcelable,
    @JvmField val kind: Int,
) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        when (kind) {
            KIND_LOCATION -> {
                val helper = target as LocationHelper
                val request = payload as LocationRequest
                when (exception) {
                    is ResolvableApiException -> {
                        exception.message
                        // A resolvable failure clears isRequesting before posting the exception as
                        // an Event; setting LiveData value directly requires the main thread.
                        helper.isRequesting = false
                        helper.resultLiveData.value = Event(exception)
                    }
                    is ApiException -> {
                        when (exception.statusCode) {
                            // status code 10 retries the request through the helper
                            10 -> {
                                exception.message
                                helper.retryWithSettings(request)
                            }
                            else -> {
                                exception.message
                                // Other API status codes, like non-API exceptions below, end in
                                // notifyFailure with a null argument.
                                helper.notifyFailure(null)
                            }
                        }
                    }
                    else -> {
                        exception.message
                        helper.notifyFailure(null)
                    }
                }
            }
            else -> {
                (target as BaseChevronActivity).showUpdate(
                    UpdateType.IMMEDIATE,
                    payload as FenbenixError,
                )
                // Shows an immediate update with the error payload first, then reports the
                // exception as non-fatal only when a reporter is set.
                NonFatalLogger.reporter?.invoke(exception, emptyMap())
            }
        }
    }

    private companion object {
        private const val KIND_LOCATION = 0
    }
}
