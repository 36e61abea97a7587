package com.belnevio.sse.datastructures

import com.belnevio.sse.core.events.MemoryUsageEvents
import com.belnevio.sse.logging.Bio

/**
 * This class represents a simple cache with the lifetime
 * of its data customizable through timeout values (ms).
 *
 * Stores a single value; if the timeout on the contained object has expired
 *  the value is removed; timeout is changed whenever the value is reset
 *  - getter for cached value
 *  - setter for stored value
 *
 *  WARNING: the backing store WILL be null just after a timeout event
 */
open class TimeoutCache<T>(
        val timeout: Long,
        private var cachedVal: T? = null
) {
    //when next timeout occurs based on time
    private var staleTime = System.currentTimeMillis() + timeout

    /**
     * Held in a field so the hook registered in init is bound to this instance.
     */
    private val clearMemFunc : (level: Int) -> Unit = { level ->
        clearMemRequest(this, level)
    }

    init {
        //add on hooks
        MemoryUsageEvents.onClearMemoryRequest += clearMemFunc
    }

    open var cachedValue : T?
        get () {
            //front-denotes invalidation and therefore timeout
            if (System.currentTimeMillis() > staleTime) {
                // A value given to the constructor starts its lifetime at construction;
                // the setter starts a new lifetime.
                cachedVal = null
            }

            return cachedVal
        }
        set (v) {
            //stale time immediate from when reset
            staleTime = System.currentTimeMillis() + timeout

            cachedVal = v
        }

    companion object {
        private fun clearMemRequest(self: TimeoutCache<*>, level: Int) {
            Bio.d("TimeoutCache clearMemRequest level: ${level}")
            // Goes through the setter, so in a subclass the override runs.
            self.cachedValue = null
        }
    }
}
