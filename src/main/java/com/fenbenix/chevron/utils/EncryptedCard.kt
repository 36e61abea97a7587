/*
 * Holds three encrypted card parts plus the key id and phase.
 */
package com.fenbenix.chevron.utils

data class EncryptedCard(val cardNumber: String, val cvv: String, val checkValue: String,
                         val keyId: String, val phase: String)
