/*
 * Completion callbacks for starting device data collection. Each callback reads the shared current
 * session and picks a status, and onFailure stores the error on the shared FAILED constant. Both
 * callbacks then throw NullPointerException, so the caller gets an exception either way.
 */
package com.jalvafen.api.analytics

import com.jalvafen.api.DataCollector

class StartDeviceDataCollectionHandler : DataCollector.CompletionHandler {
    override fun onSuccess(sessionId: String?) {
        val currentSession = AnalyticsConstants.currentSession
        val collectionStatus = DeviceDataCollector.CollectionStatus.INPROGRESS
        throw NullPointerException("dataCollector must not be null")
    }

    override fun onFailure(sessionId: String?, error: DataCollector.Error) {
        val currentSession = AnalyticsConstants.currentSession
        val collectionStatus = DeviceDataCollector.CollectionStatus.FAILED
        collectionStatus.setError(error)
        throw NullPointerException()
    }
}
