/*
 * Only shouldShowMessage has behaviour: it adds the offered message's ID to the stored
 * sfmcPendingInAppMessageIds set and returns false. The show and close callbacks are empty.
 */
package com.fenbenix.chevron.anal

import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.fenbenix.chevron.utils.PreferencesHelper

/**
 * ShownMessageRecorder
 *     Records the ID of every in-app message offered by SFMC as pending and keeps SFMC
 *     from showing it on its own.
 */
class ShownMessageRecorder(
    val preferences: PreferencesHelper?,
    val owner: Any
) : InAppMessageManager.EventListener {

    override fun shouldShowMessage(inAppMessage: InAppMessage): Boolean {
        // With null preferences nothing is recorded, but false is still returned.
        preferences?.let {
            // The stored set is copied into a new mutable set and the whole set is written back
            // through the property, so a repeated ID stays a single entry.
            val set = it.pendingInAppMessageIds.toMutableSet()
            set. add(inAppMessage.id())
            it.pendingInAppMessageIds = set
        }
        inAppMessage.id()
        owner::class.simpleName

        return false
    }

    override fun didShowMessage(inAppMessage: InAppMessage) {
    }

    override fun didCloseMessage(inAppMessage: InAppMessage) {
    }
}
