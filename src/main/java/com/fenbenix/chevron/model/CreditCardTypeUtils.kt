/*
 * Card-number prefix and length constants, plus an extension that reports whether a card type,
 * possibly null, is one of the three PLCC types.
 */
package com.fenbenix.chevron.model

private const val CHEV_PLCC_PREFIX = "706159"
private const val CHEV_PLCC_VISA_PREFIX = "419509"
internal val CHEV_PLCC_DISCOVER_PREFIX = arrayOf("650159", "650270")
private const val DEFAULT_CVV_LENGTH = 3
private const val DEFAULT_CARD_LENGTH = 16

/**
 * A null receiver falls to the else branch, so it yields false and never throws.
 */
val CreditCardType?.isPlcc: Boolean
    get() = when (this) {
        CreditCardType.CHEV_PLCC -> true
        CreditCardType.CHEV_PLCC_DISCOVER -> true
        CreditCardType.CHEV_PLCC_VISA -> true
        else -> false
    }

const val MAX_CARD_LENGTH = 19
