/*
 * Payout amount and percentage, both held as strings, and Serializable through Java serialization.
 */
package com.fenbenix.chevron.model

import java.io.Serializable

data class VenmoPayout(
        val payoutAmount: String,
        val percentage: String
) : Serializable
