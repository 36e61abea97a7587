package com.fenbenix.chevron.anal

import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.fenbenix.chevron.utils.PreferencesHelper

/**
 * Suppresses every in-app message. When preferences is non-null, each offered message's id is
 * added to the stored shown ids first.
 */
class SfmcInAppMessageEventListener(val preferences: PreferencesHelper?, val owner : Any) : InAppMessageManager.EventListener {

    override fun shouldShowMessage(message: InAppMessage): Boolean {
        // Remembers the message's unique identifier as shown.

        preferences?.let { prefs ->
            val editedSet = prefs.pendingInAppMessageIds.toMutableSet()
            // This is a set, so an id offered again is stored only once.
            editedSet += message.id()
            prefs.pendingInAppMessageIds = editedSet
        }

        message.id()
        owner::class.simpleName

        // The message is never displayed.
        return false
    }

    override fun didShowMessage(message: InAppMessage) {
        // Optional code for when we present the message.
    }

    override fun didCloseMessage(message: InAppMessage) {
    }
}
