/*
 * Enumerates receipt kinds, each reporting whether it carries details.
 */
package com.fenbenix.chevron.model

enum class ReceiptType {
    COMMAND_CENTER_USER,
    LOYALTY_EVENT,
    OFFER_PURCHASE,
    POINT_CHANGE,
    PURCHASE,
    REWARD;

    /**
     * Only PURCHASE returns false; a new constant won't compile until listed.
     */
    fun containsDetails() = when (this) {
        COMMAND_CENTER_USER, LOYALTY_EVENT, OFFER_PURCHASE, POINT_CHANGE, REWARD -> true
        PURCHASE -> false
    }

}
