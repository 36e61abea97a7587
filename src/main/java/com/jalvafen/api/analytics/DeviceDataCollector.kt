/*
 * Defines the collection states. Each enum constant is a single shared instance, so an error set
 * on FAILED stays visible to every later reader of that constant.
 */
package com.jalvafen.api.analytics

import com.jalvafen.api.DataCollector

class DeviceDataCollector {

    enum class CollectionStatus(status : String) {
        INPROGRESS("INPROGRESS"),
        FAILED("FAILED"),
        COMPLETED("COMPLETED"),
        NOT_STARTED("NOT_STARTED");

        private var collectionStatus : String = status
        private var error : DataCollector.Error? = null

        fun getError() : DataCollector.Error? {
            return error
        }

        fun setError(error : DataCollector.Error) {
            this.error = error
        }
    }
}
