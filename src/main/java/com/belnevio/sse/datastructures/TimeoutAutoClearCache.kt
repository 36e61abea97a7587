package com.belnevio.sse.datastructures

import com.belnevio.sse.core.events.MemoryUsageEvents
import com.belnevio.sse.logging.Bio
import java.util.Timer
import java.util.TimerTask

/**
 * This cache actively clears the backing store and sets it to null
 * thru a programmed timer task.
 * WARNING: this implies a lock release and locking requirements
 *  if the backing store is blocking on retrieval
 */
class TimeoutAutoClearCache<T>(
        timeout: Long,
        cachedVal: T? = null) : TimeoutCache<T>(timeout, cachedVal) {

    private var timerTask: TimerTask? = null

    private val clearMemFunc : (level: Int) -> Unit = { level ->
        clearMemRequest(this, level)
    }

    init {
        //add ON hooks
        MemoryUsageEvents.onClearMemoryRequest.plusAssign(clearMemFunc)
    }


    override var cachedValue : T?
        @Synchronized
        get () {
            // Synchronized so the expiry check and the read share the setter's lock.
            return super.cachedValue
        }

        @Synchronized
        set (v) {
            //drop any pending clear before scheduling a new one
            timerTask?.cancel()

            //clear the value once the timeout has passed
            val timer = sharedTimer

            // run() executes on the Timer thread. Its assignment goes through this synchronized
            // setter, so it waits until the current set has finished.
            val task = object: TimerTask() {
                override fun run() {
                    cachedValue = null  // WARNING: this implies a lock release and locking requirements
                }
            }
            // Fires timeout ms from now, the same deadline the base setter writes into staleTime.
            // For example, 3000 ms set at t=0 clears at about t=3000.
            if (v != null) {
                timer.schedule(task, timeout)
                timerTask = task
            } else {
                timerTask = null
            }

            // Stored after scheduling. This is still inside the lock, so the task cannot clear the
            // value before it is written.
            super.cachedValue = v
        }

    companion object {
        private val sharedTimer = Timer(true)

        private fun clearMemRequest(self: TimeoutAutoClearCache<*>, level: Int) {
            Bio.d("TimeoutAutoClearCache clearMemRequest level: ${level}")
            // Cancelled first so a pending task cannot fire after this clear.
            self.timerTask?.cancel()
            self.timerTask = null

            self.cachedValue = null
        }
    }
}
