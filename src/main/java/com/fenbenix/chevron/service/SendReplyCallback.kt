/*
 * Success callback for a reply message task, called with its request id and holding the answered
 * event and error.
 */
package com.fenbenix.chevron.service

import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.MessageEvent

class SendReplyCallback(resultTask: Task<*>?,
                        private val event: MessageEvent,
                        private val error: Any?
) : Function1<Int?, Unit> {
    override fun invoke(requestId: Int?) {
    }
}
