/*
 * Supplies a fixed message for failing to read the region from the database.
 */
package com.salesforce.marketingcloud.storage.db

internal class RegionReadError : () -> String {
    override fun invoke(): String {
        return "Unable to read region from DB"
    }

    companion object {
        val instance = RegionReadError()
    }
}
