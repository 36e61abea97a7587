/*
 * Supplies the fixed message for a failed InboxMessage ContentValues update, with instance as a
 * shared copy.
 */
package com.salesforce.marketingcloud.storage.db

internal class InboxMessageContentValuesError : () -> String {
    override fun invoke(): String {
        return "Unable to create ContentValues for InboxMessage.  Update failed"
    }

    companion object {
        val instance = InboxMessageContentValuesError()
    }
}
