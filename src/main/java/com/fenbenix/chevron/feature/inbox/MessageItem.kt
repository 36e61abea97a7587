/*
 * Builds a message row from an InboxMessage, taking its id, read flag, subject (empty when null)
 * and formatted send date as defaults.
 */
package com.fenbenix.chevron.feature.inbox

import androidx.compose.runtime.Immutable
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Immutable
data class MessageItem(
    @JvmField val message: InboxMessage,
    val id: String = message.id(),
    val read: Boolean = message.read(),
    val title: String = message.subject() ?: "",
    val date: String = dateFormat.format(message.sendDateUtc() ?: Date()),
    @JvmField val onItemClick: (InboxMessage) -> Unit = {},
) {

    companion object {
        /**
         * A send date of 26 February 2021 formats as "02.26.2021"; a missing date formats the
         * current time instead.
         */
        private val dateFormat = SimpleDateFormat("MM.dd.yyyy", Locale.US)
    }
}
