/*
 * Supplies the fixed message for failing to read an InboxMessage from local storage.
 */
package com.salesforce.marketingcloud.storage.db

internal class InboxMessageReadError : () -> String {
    override fun invoke(): String {
        return "Failed to read InboxMessage from our local storage."
    }

    companion object {
        val instance = InboxMessageReadError()
    }
}
