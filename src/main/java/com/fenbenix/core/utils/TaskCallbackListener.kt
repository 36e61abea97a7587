/*
 * Serves as both failure and success listener for a Play services task, casting the one receiver
 * to what each callback needs.
 */
package com.fenbenix.core.utils

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

internal class TaskCallbackListener(private val receiver: Any) : OnFailureListener,
    OnSuccessListener<Any> {
    /**
     * Falls back to the helper's stored location results.
     */
    override fun onFailure(e: Exception) {
        (receiver as LocationHelper).handleLocation(receiver.locationCallback.locationResults)
    }

    override fun onSuccess(result: Any) {
        @Suppress("UNCHECKED_CAST")
        (receiver as (Any) -> Unit).invoke(result)
    }
}
