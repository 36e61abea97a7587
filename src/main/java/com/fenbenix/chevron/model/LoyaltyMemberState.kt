/*
 * Maps raw API member status strings to a small set of member states.
 */
package com.fenbenix.chevron.model

enum class LoyaltyMemberState {
    OK,
    FRAUDULENT,
    CANCELED,
    REMOVED,
    UNKNOWN;

    companion object {
        /**
         * Matching ignores case, so "Fraudulent" yields FRAUDULENT; "unknown" and "unexpected"
         * both give UNKNOWN.
         */
        fun fromApi(rawStatus: String) = when (rawStatus.lowercase()) {
            "canceled_member_request" -> CANCELED
            "fraudulent" -> FRAUDULENT
            "removed" -> REMOVED
            "unknown", "unexpected" -> UNKNOWN
            // Any other status is treated as OK
            else -> OK
        }
    }
}
