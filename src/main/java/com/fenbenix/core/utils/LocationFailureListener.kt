/*
 * Handles a failed location request by passing the outcome back to LocationHelper. Resolvable
 * errors clear isResolving and are emitted on its error flow. A developer error retries the same
 * request. Any other failure reports a null location result.
 */
package com.fenbenix.core.utils

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.OnFailureListener

class LocationFailureListener(private val locationHelper: LocationHelper, private val locationRequest: LocationRequest) :
    OnFailureListener {

    override fun onFailure(e: Exception) {
        // ResolvableApiException is a subclass of ApiException, so it must be matched first, or it
        // would fall into the ApiException branch and never be emitted for resolution.
        when (e) {
            is ResolvableApiException -> {
                e.message
                locationHelper.isResolving = false
                locationHelper.errorFlow.tryEmit(Event(e))
            }
            is ApiException -> {
                when (e.statusCode) {
                    CommonStatusCodes.DEVELOPER_ERROR -> {
                        e.message
                        LocationHelper.retryRequest(locationHelper, locationRequest)
                    }
                    else -> {
                        e.message
                        locationHelper.onLocationResult(null)
                    }
                }
            }
            else -> {
                e.message
                locationHelper.onLocationResult(null)
            }
        }
    }

}
