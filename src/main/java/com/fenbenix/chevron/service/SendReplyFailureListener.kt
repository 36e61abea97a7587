/*
 * Failure listener attached to a reply message task, built with that task and the event being
 * answered.
 */
package com.fenbenix.chevron.service

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.MessageEvent

class SendReplyFailureListener(resultTask: Task<*>?,
                               private val event: MessageEvent
) : OnFailureListener {
    override fun onFailure(it: Exception) {
    }
}
